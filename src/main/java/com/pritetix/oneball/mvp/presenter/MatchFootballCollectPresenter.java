/*
 * Lists collected matches and sends collect checks for its view. getList posts a fixed matchType
 * of 1 to the collect search and passes the parsed SportsMatchCollect list to onList. getCheck
 * posts one match's check values and passes the server message to onCheck. Both report rejected
 * replies, parse exceptions and request failures through showError using the view stored by the
 * constructor. No state other than that view is shared, so the two calls are independent.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchFootballCollectContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsMatchCollect;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchFootballCollectPresenter extends BasePresenter<MatchFootballCollectContract.View> implements MatchFootballCollectContract.Presenter {
    private MatchFootballCollectContract.View mView;


    public MatchFootballCollectPresenter(MatchFootballCollectContract.View v) {
        super(v);
        mView = getView();
    }

    @Override
    public void getList() {

        HashMap<String, String> params = new HashMap<String, String>();
        // matchType is fixed at 1, so the form is always matchType=1 and no paging or match id is
        // sent.
        params.put("matchType", String.valueOf(1));


        OkHttpUtils.getInstance().post("https://api.sportsapp.example/sportsMatchCollect/searchList", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {
                        // The list is parsed from the data field's toString() text and handed to
                        // onList without a null check, so the view receives whatever parseArray
                        // returns.
                        List list = JSON.parseArray(json.getData().toString(), SportsMatchCollect.class);
                        mView.onList(list);
                    } else {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions from parsing the list reply are shown with their message.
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
        // All values are sent as strings, so matchId "7", matchType 1 and matchCheck 1 give
        // matchId=7, matchType=1, matchCheck=1; a null matchId is left out.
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
