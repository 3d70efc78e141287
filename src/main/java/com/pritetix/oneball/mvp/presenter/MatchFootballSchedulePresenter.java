/*
 * Fetches football schedule results and submits match check changes for a schedule screen, and
 * passes each server reply to the view. Both public methods build a string parameter map, post it
 * through the OkHttpUtils singleton and return at once. The outcome arrives later in a callback.
 * Each success callback parses the reply as JsonData and hands the data or message to a view
 * method when the reply is ok. A transport failure, a not-ok reply, or an exception thrown while
 * parsing all end in showError. The view reference is read once in the constructor and shared by
 * every callback.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchFootballScheduleContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchFootballSchedulePresenter extends BasePresenter<MatchFootballScheduleContract.View> implements MatchFootballScheduleContract.Presenter {

    /**
     * Set once from getView in the constructor; both request callbacks use this cached reference
     * rather than asking again.
     */
    private MatchFootballScheduleContract.View mView;

    public MatchFootballSchedulePresenter(MatchFootballScheduleContract.View view) {
        super(view);
        mView = getView();
    }


    @Override
    public void getSchedule(String date, String sclassid) {
        HashMap<String, String> params = new HashMap<>();
        // Null or empty date and sclassid are left out of the map, so getSchedule("", "7") posts
        // only sclassid=7.
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }

        if (!TextUtils.isEmpty(sclassid)) {
            params.put("sclassid", sclassid);
        }

        OkHttpUtils.getInstance().post("https://api.scores.example/football/competitionResults", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                    try {
                        JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                        if (jsonData == null || !jsonData.isOk()) {
                            mView.showError(jsonData.getMessage());
                        } else {
                            // The data field is turned back into text with toString and parsed as
                            // a list of FootballMatchChildModel. Any exception raised here lands
                            // in the catch below and is reported through showError.
                            List<FootballMatchChildModel> model = JSON.parseArray(jsonData.getData().toString(), FootballMatchChildModel.class);
                            mView.onSchedule(model);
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
        // Only matchId is optional: null leaves the key out. Both ints are always sent as decimal
        // text, so matchCheck 1 becomes "1".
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
                        // A successful check gives the view the server's message text, not a data
                        // payload.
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
