/*
 * Drives the basketball match detail screen with three independent requests: the tab list, the
 * match detail, and a collection check. Each method builds its own form map, posts it through the
 * shared OkHttpUtils instance and parses the reply as a JsonData envelope. The envelope's payload
 * or message goes to the matching view method only when isOk() is true. A rejected envelope, a
 * null parse result, an exception or a transport failure goes to showError on the same cached
 * view. No state is shared between calls apart from that view, so the methods may be called in any
 * order.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchBasketballDetailContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchBasketballDetailPresenter extends BasePresenter<MatchBasketballDetailContract.View> implements MatchBasketballDetailContract.Presenter {

    /**
     * Obtained from getView() once in the constructor, and all three methods report through it.
     */
    private MatchBasketballDetailContract.View mView;

    public MatchBasketballDetailPresenter(MatchBasketballDetailContract.View view) {
        super(view);
        mView = getView();
    }


    /**
     * Sends classify "1" with every tab request, and adds matchId only when it is not null. The
     * reply payload is parsed a second time as a list of MatchTabModel.
     */
    @Override
    public void getMatchTab(String matchId) {

        HashMap<String, String> map = new HashMap<>();
        if (matchId != null) {
            map.put("matchId", String.valueOf(matchId));
        }
        map.put("classify", "1");
        OkHttpUtils.getInstance().post("https://api.ballscore.example/basketball/matchTab2", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        List<MatchTabModel> matchTabList = JSON.parseArray(data.getData().toString(), MatchTabModel.class);
                        // Only a null list counts as failure, so an empty tab list still reaches
                        // onMatchTab.
                        if (matchTabList != null) {
                            mView.onMatchTab(matchTabList);
                        } else {
                            mView.showError(data.getMessage());
                        }
                    } else {

                        mView.showError(data.getMessage());
                    }


                } catch (Exception e) {
                    // Exceptions from parsing or from onMatchTab are shown by their message alone.
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {

                mView.showError(obj);
            }
        });
    }

    /**
     * Posts only the optional matchId to the matchDetail endpoint, then parses the payload into a
     * MatchBasketballDetailModel for onMatchDetail.
     */
    @Override
    public void getMatchDetail(String matchId) {

        HashMap<String, String> map = new HashMap<>();
        if (matchId != null) {
            map.put("matchId", String.valueOf(matchId));
        }
        OkHttpUtils.getInstance().post("https://api.ballscore.example/basketball/matchDetail", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        MatchBasketballDetailModel model = JSON.parseObject(data.getData().toString(), MatchBasketballDetailModel.class);
                        if (model != null) {
                            mView.onMatchDetail(model);
                        } else {
                            // A null model means nothing can be shown, so the envelope's message
                            // is reported instead.
                            mView.showError(data.getMessage());
                        }
                    } else {

                        mView.showError(data.getMessage());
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

    /**
     * Posts to the shared collection-check endpoint. matchId is omitted when null, and matchType
     * and matchCheck are sent as decimal text, so 2 and 0 become "2" and "0".
     */
    @Override
    public void getCheck(String matchId, int matchType, int matchCheck) {

        HashMap<String, String> map = new HashMap<>();
        if (matchId != null) {
            map.put("matchId", String.valueOf(matchId));
        }
        map.put("matchType", String.valueOf(matchType));
        map.put("matchCheck", String.valueOf(matchCheck));

        OkHttpUtils.getInstance().post("https://api.ballscore.example/sportsMatchCollect/check", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        // On success the view gets the envelope's message string rather than any
                        // parsed data.
                        mView.onCheck(data.getMessage());
                    } else {
                        mView.showError(data.getMessage());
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
