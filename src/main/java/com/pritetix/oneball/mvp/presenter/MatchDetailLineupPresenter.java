/*
 * Fetches a football match lineup for the view. getLineup posts the match id, and the callback
 * parses the reply into a FootballLineupModel for onLineup or sends any failure to showError. The
 * view reference is taken once in the constructor and reused by the asynchronous callback.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchDetailLineupContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballLineupModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchDetailLineupPresenter extends BasePresenter<MatchDetailLineupContract.View> implements MatchDetailLineupContract.Presenter {
    private MatchDetailLineupContract.View mView;

    public MatchDetailLineupPresenter(MatchDetailLineupContract.View v) {
        super(v);
        // mView keeps the view that getView() returned at construction, and the callbacks below
        // use this stored reference.
        mView = getView();
    }

    @Override
    public void getLineup(String matchId) {

        HashMap<String, String> params = new HashMap<String, String>();
        // A null matchId leaves the key out of the request instead of sending an empty value.
        if (matchId != null)
            params.put("matchId", String.valueOf(matchId));

        OkHttpUtils.getInstance().post("https://api.sportsapp.example/football/lineup", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {
                        // Only a reply that parses and passes isOk() reaches this step; the data
                        // field's toString() text is parsed a second time into the lineup model.
                        FootballLineupModel model = JSON.parseObject(json.getData().toString(), FootballLineupModel.class);
                        if (model != null) {
                            mView.onLineup(model);
                        } else {
                            mView.showError(json.getMessage());
                        }
                    } else {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                // Request failures pass their text straight through to the view.
                mView.showError(obj);
            }
        });
    }
}
