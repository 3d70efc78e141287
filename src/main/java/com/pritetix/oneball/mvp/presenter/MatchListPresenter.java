/*
 * Loads the match list for a match screen and toggles whether a match is checked, with the same
 * request and reply flow as the guessing presenter. Parameters go into a string map posted through
 * the OkHttpUtils singleton. The asynchronous callback parses the reply as JsonData and calls
 * onList or onCheck when it is ok. Not-ok replies, transport errors and any exception inside the
 * callback are routed to showError on the view cached in the constructor.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchListContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchListPresenter extends BasePresenter<MatchListContract.View> implements MatchListContract.Presenter {

    /**
     * Assigned once in the constructor; every callback reports through this reference.
     */
    private MatchListContract.View mView;

    public MatchListPresenter(MatchListContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getList(Integer matchType) {
        HashMap<String, String> params = new HashMap<>();
        // getList(2) posts matchType=2. A null matchType still adds the key, with the text "null"
        // produced by String.valueOf.
        params.put("matchType", String.valueOf(matchType));
        OkHttpUtils.getInstance().post("https://api.scores.example/match/getMatchList", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        // toString on the data field gives JSON text that fastjson parses into a
                        // SportsMatch list.
                        List<SportsMatch> model = JSON.parseArray(jsonData.getData().toString(),SportsMatch.class);
                        // A null parse result is shown as an error using the server message rather
                        // than passed to onList.
                        if(model!=null){
                            mView.onList(model);
                        }else{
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
        // matchId is the only optional key; matchType and matchCheck are always written as decimal
        // text.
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
                        // On an ok reply the view gets only the message string back.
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
