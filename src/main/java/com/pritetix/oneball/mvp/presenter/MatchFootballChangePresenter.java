/*
 * Feeds the football change list and collect checks to its view. getChange posts with no
 * parameters and passes the reply's parsed FootballMatchChildModel list to onChange. getCheck
 * posts one match's check values and passes the server message to onCheck. Both report rejected
 * replies, parse exceptions and request failures through showError using the view stored by the
 * constructor, and the two requests can run in either order.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchFootballChangeContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchFootballChangePresenter extends BasePresenter<MatchFootballChangeContract.View> implements MatchFootballChangeContract.Presenter {
    private MatchFootballChangeContract.View mView;


    public MatchFootballChangePresenter(MatchFootballChangeContract.View v) {
        super(v);
        mView = getView();
    }

    @Override
    public void getChange() {
        // The change request is built from an empty string instead of a parameter map, so no match
        // id or other value is supplied.
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/football/change", "", new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {
                        // The parsed list is handed to onChange without a null check, so the view
                        // receives whatever parseArray returns for the data field's toString()
                        // text.
                        List list = JSON.parseArray(json.getData().toString(), FootballMatchChildModel.class);
                        mView.onChange(list);
                    } else {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions from parsing the change reply are shown with their message.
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

        HashMap<String, String> params = new HashMap<String, String>();
        if (matchId != null)
            params.put("matchId", String.valueOf(matchId));
        params.put("matchType", String.valueOf(matchType));
        // All values are sent as strings, so matchId "7", matchType 1 and matchCheck 0 give
        // matchId=7, matchType=1, matchCheck=0; a null matchId is left out.
        params.put("matchCheck", String.valueOf(matchCheck));


        OkHttpUtils.getInstance().post("https://api.sportsapp.example/sportsMatchCollect/check", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {

                        // A successful check delivers only the server's message text to onCheck.
                        mView.onCheck(json.getMessage());
                    } else {
                        // Every non-ok reply is reported here, whatever its code.
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                // Request failures pass their text straight to the view.
                mView.showError(obj);
            }
        });
    }
}
