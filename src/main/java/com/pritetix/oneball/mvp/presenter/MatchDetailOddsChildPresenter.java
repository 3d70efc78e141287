/*
 * Loads a list of per-company odds for a match and an odds type. getOdds posts both values, the
 * callback parses the reply's data as an array of OddsCompanyModel and passes the list to onOdds,
 * and every failure path ends in showError. The view used by the callback is the one stored at
 * construction.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchDetailOddsChildContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.OddsCompanyModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchDetailOddsChildPresenter extends BasePresenter<MatchDetailOddsChildContract.View> implements MatchDetailOddsChildContract.Presenter {
    private MatchDetailOddsChildContract.View mView;

    public MatchDetailOddsChildPresenter(MatchDetailOddsChildContract.View v) {
        super(v);
        mView = getView();
    }

    @Override
    public void getOdds(String matchId,String type) {

        HashMap<String, String> params = new HashMap<String, String>();
        // Each parameter is added only when it is non-null, so getOdds("123", null) posts just
        // matchId=123.
        if (matchId != null)
            params.put("matchId", String.valueOf(matchId));
        if (type != null)
            params.put("type", String.valueOf(type));

        OkHttpUtils.getInstance().post("https://api.sportsapp.example/football/oddsChild", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData json = JSON.parseObject(obj, JsonData.class);
                    if (json != null && json.isOk()) {
                        // parseArray builds the list from the data field's toString() text; a null
                        // list is reported with the server message instead of reaching onOdds.
                        List list = JSON.parseArray(json.getData().toString(), OddsCompanyModel.class);
                        if (list != null) {
                            mView.onOdds(list);
                        } else {
                            mView.showError(json.getMessage());
                        }
                    } else {
                        mView.showError(json.getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions from either parse step are caught and shown with their message.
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
