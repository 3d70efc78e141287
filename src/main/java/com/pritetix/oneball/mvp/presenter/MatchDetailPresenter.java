/*
 * Drives the match detail screen through three independent requests. getMatchTab loads the tab
 * list, getMatchDetail loads the football detail model and getCheck sends a collect check, each
 * reporting through its own view callback. They share only the view reference stored by the
 * constructor and can be called in any order. Reply handling differs: getMatchTab reports every
 * non-ok reply, while getMatchDetail and getCheck report a non-ok reply only when its code is -1
 * and otherwise make no view call.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchDetailContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchDetailPresenter extends BasePresenter<MatchDetailContract.View> implements MatchDetailContract.Presenter {
    private MatchDetailContract.View mView;

    public MatchDetailPresenter(MatchDetailContract.View v) {
        super(v);
        // mView holds the view returned by getView() at construction; all three callbacks use this
        // stored reference.
        mView = getView();
    }

    @Override
    public void getMatchTab(String matchId) {

        HashMap<String, String> params = new HashMap<String, String>();
        if (matchId != null)
            params.put("matchId", String.valueOf(matchId));
        // classify is always sent as "1", so for matchId "123" the form is matchId=123,
        // classify=1.
        params.put("classify", "1");

        OkHttpUtils.getInstance().post("https://api.sportsapp.example/football/matchTab2", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {
                        // The tab list is parsed from the data field's toString() text as
                        // MatchTabModel items; a null list is reported with the server message.
                        List list = JSON.parseArray(json.getData().toString(), MatchTabModel.class);
                        if (list != null) {
                            mView.onMatchTab(list);
                        } else {
                            mView.showError(json.getMessage());
                        }
                    } else {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    // Parse exceptions in the tab reply are shown with their message.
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
    public void getMatchDetail(String matchId) {

        HashMap<String, String> params = new HashMap<String, String>();
        // A null matchId is simply left out of the detail request.
        if (matchId != null)
            params.put("matchId", String.valueOf(matchId));

        OkHttpUtils.getInstance().post("https://api.sportsapp.example/football/matchDetail", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {
                        // The detail model is built by parsing the data field's toString() text
                        // again; a null model goes to showError instead of onMatchDetail.
                        MatchFootballDetailModel model = JSON.parseObject(json.getData().toString(), MatchFootballDetailModel.class);
                        if (model != null) {
                            mView.onMatchDetail(model);
                        } else {
                            mView.showError(json.getMessage());
                        }
                    } else if (json.getCode() == -1) {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                // Request failures are always reported, whatever the server code would have been.
                mView.showError(obj);
            }
        });
    }


    @Override
    public void getCheck(String matchId, int matchType, int matchCheck) {

        HashMap<String, String> params = new HashMap<String, String>();
        if (matchId != null)
            params.put("matchId", String.valueOf(matchId));
        params.put("matchType", String.valueOf(matchType));
        // For matchId "123", matchType 1 and matchCheck 0 the form is matchId=123, matchType=1,
        // matchCheck=0.
        params.put("matchCheck", String.valueOf(matchCheck));


        OkHttpUtils.getInstance().post("https://api.sportsapp.example/sportsMatchCollect/check", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {

                        // onCheck receives the server's message text, not a parsed model.
                        mView.onCheck(json.getMessage());
                    } else if (json.getCode() == -1) {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions thrown while reading the reply are reported with their own
                    // message.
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
