/*
 * Fetches the odds summary for one match. getOdds posts the match id, and the callback parses the
 * data field into an OddsMatchModel for onOdds. Rejected replies, null models, parse exceptions
 * and request failures all go to showError with the matching message.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchDetailOddsContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.OddsMatchModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchDetailOddsPresenter extends BasePresenter<MatchDetailOddsContract.View> implements MatchDetailOddsContract.Presenter {
    private MatchDetailOddsContract.View mView;

    public MatchDetailOddsPresenter(MatchDetailOddsContract.View v) {
        super(v);
        mView = getView();
    }

    @Override
    public void getOdds(String matchId) {

        HashMap<String, String> params = new HashMap<String, String>();
        // When matchId is null the key is omitted, so the request then carries no parameters at
        // all.
        if (matchId != null)
            params.put("matchId", String.valueOf(matchId));

        OkHttpUtils.getInstance().post("https://api.sportsapp.example/football/odds", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {
                        // The data field's toString() text is parsed a second time into the typed
                        // odds model.
                        OddsMatchModel model = JSON.parseObject(json.getData().toString(), OddsMatchModel.class);
                        if (model != null) {
                            mView.onOdds(model);
                        } else {
                            mView.showError(json.getMessage());
                        }
                    } else {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    // Parse exceptions are caught so a malformed reply is reported instead of
                    // escaping the callback.
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                // Request failures forward their text unchanged.
                mView.showError(obj);
            }
        });
    }
}
