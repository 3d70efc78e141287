/*
 * Sends a match-collect check request for one match and reports the outcome to the view. A reply
 * that passes isOk() delivers its message text to onCheck, while a rejected reply, a parse error
 * or a request failure goes to showError. Nothing beyond the message is read from the reply.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchDetailLiveContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchDetailLivePresenter extends BasePresenter<MatchDetailLiveContract.View> implements MatchDetailLiveContract.Presenter {
    private MatchDetailLiveContract.View mView;

    public MatchDetailLivePresenter(MatchDetailLiveContract.View v) {
        super(v);
        mView = getView();
    }

    @Override
    public void getCheck(String matchId, int matchType, int matchCheck) {

        HashMap<String, String> params = new HashMap<String, String>();
        if (matchId != null)
            params.put("matchId", String.valueOf(matchId));
        // All three values travel as strings, so matchId "123", matchType 1 and matchCheck 0 give
        // the form matchId=123, matchType=1, matchCheck=0.
        params.put("matchType", String.valueOf(matchType));
        params.put("matchCheck", String.valueOf(matchCheck));


        OkHttpUtils.getInstance().post("https://api.sportsapp.example/sportsMatchCollect/check", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {

                        // Success carries only the server's message, so onCheck receives text
                        // rather than a model.
                        mView.onCheck(json.getMessage());
                    } else {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions from parsing are reported with their own message rather than a
                    // server message.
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
