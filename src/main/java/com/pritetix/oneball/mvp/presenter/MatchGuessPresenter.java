/*
 * Loads the match list for a guessing screen and toggles a match's check state. Each request posts
 * a string parameter map through the OkHttpUtils singleton and reports back to the view
 * asynchronously. Each success callback parses the reply as JsonData and decodes an ok reply for
 * the matching view method. A not-ok reply, a transport failure, or any exception thrown inside
 * the callback ends in showError. The view is read once in the constructor, and the cached
 * reference serves every callback.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchGuessContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

    public class MatchGuessPresenter extends BasePresenter<MatchGuessContract.View> implements MatchGuessContract.Presenter {

        /**
         * Shared by both request callbacks and assigned only in the constructor.
         */
        private MatchGuessContract.View mView;

        public MatchGuessPresenter(MatchGuessContract.View view) {
            super(view);
            mView = getView();
        }

        @Override
        public void getList(Integer matchType) {
            HashMap<String, String> params = new HashMap<>();
            // String.valueOf on the Integer yields the text "null" when matchType is null, so this
            // key is always present in the request.
            params.put("matchType", String.valueOf(matchType));
            OkHttpUtils.getInstance().post("https://api.scores.example/match/getMatchList", params, new OkHttpUtils.RequestCallBack<String>() {
                @Override
                public void requestSuccess(final String obj) {
                    try {
                        JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                        if (jsonData == null || !jsonData.isOk()) {
                            mView.showError(jsonData.getMessage());
                        } else {
                            // The data field is re-serialized with toString and parsed into
                            // SportsMatch objects.
                            List<SportsMatch> model = JSON.parseArray(jsonData.getData().toString(),SportsMatch.class);
                            // A null list falls back to showError with the server message, so
                            // onList only ever receives a non-null list.
                            if(model!=null){
                                mView.onList(model);
                            }else {
                                mView.showError(jsonData.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        mView.showError(e.getMessage());
                    }
                }

                @Override
                public void requestFail(final String obj) {
                    mView.showError(obj);
                }
            });
        }

        @Override
        public void getCheck(String matchId, int matchType, int matchCheck) {
            HashMap<String, String> params = new HashMap<>();
            // Passing null omits the matchId key entirely, while both int flags are always sent.
            if (matchId != null) {
                params.put("matchId", String.valueOf(matchId));
            }

            params.put("matchType", String.valueOf(matchType));
            params.put("matchCheck", String.valueOf(matchCheck));
            OkHttpUtils.getInstance().post("https://api.scores.example/sportsMatchCollect/check", params, new OkHttpUtils.RequestCallBack<String>() {
                @Override
                public void requestSuccess(final String obj) {
                    try {
                        JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                        if (jsonData == null || !jsonData.isOk()) {
                            mView.showError(jsonData.getMessage());
                        } else {
                            // Success reports the server's message string, so the view gets text
                            // rather than updated match data.
                            mView.onCheck(jsonData.getMessage());
                        }
                    } catch (Exception e) {
                        mView.showError(e.getMessage());
                    }
                }

                @Override
                public void requestFail(final String obj) {
                    mView.showError(obj);
                }
            });
        }

    }
