/*
 * Loads the per-company basketball odds list for one match and hands it to the cached view.
 * getOdds posts up to two optional form fields through the shared OkHttpUtils instance. The
 * callback unwraps the JsonData envelope, parses its payload as a list of OddsCompanyModel and
 * calls onOdds. A rejected envelope, a null list, an exception or a transport failure goes to
 * showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchBasketballDetailOddsChildContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.OddsCompanyModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchBasketballDetailOddsChildPresenter extends BasePresenter<MatchBasketballDetailOddsChildContract.View> implements MatchBasketballDetailOddsChildContract.Presenter {

    /**
     * Taken from getView() once at construction, and used by both callback methods.
     */
    private MatchBasketballDetailOddsChildContract.View mView;

    public MatchBasketballDetailOddsChildPresenter(MatchBasketballDetailOddsChildContract.View view) {
        super(view);
        mView = getView();
    }


    /**
     * matchId and type are each added only when not null, and independently of each other. For
     * example, matchId "123" with a null type posts only matchId=123.
     */
    @Override
    public void getOdds(String matchId, String type) {

        HashMap<String, String> map = new HashMap<>();
        if (matchId != null) {
            map.put("matchId", String.valueOf(matchId));
        }
        if (type != null) {
            map.put("type", String.valueOf(type));
        }
        OkHttpUtils.getInstance().post("https://api.ballscore.example/basketball/oddsChild", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        // Only a null result is treated as failure, so an empty list still reaches
                        // onOdds.
                        List<OddsCompanyModel> oddsCompanyModelList = JSON.parseArray(data.getData().toString(), OddsCompanyModel.class);
                        if (oddsCompanyModelList != null) {
                            mView.onOdds(oddsCompanyModelList);
                        } else {
                            mView.showError(data.getMessage());
                        }
                    } else {
                        mView.showError(data.getMessage());
                    }


                } catch (Exception e) {
                    // Any exception from parsing or from onOdds is shown by its message.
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
