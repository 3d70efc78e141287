/*
 * Loads the basketball analysis for one match and hands it to the cached view. getAnaly posts the
 * match id through the shared OkHttpUtils instance, and the callback unwraps the JsonData
 * envelope. It then parses the envelope's payload into a BasketballAnalyModel and calls onAnaly. A
 * rejected envelope, a null model, an exception or a transport failure each end in showError
 * instead.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchBasketballDetailAnalyContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballAnalyModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchBasketballDetailAnalyPresenter extends BasePresenter<MatchBasketballDetailAnalyContract.View> implements MatchBasketballDetailAnalyContract.Presenter {

    /**
     * Set once from getView() when the presenter is built, and used by both callback methods.
     */
    private MatchBasketballDetailAnalyContract.View mView;

    public MatchBasketballDetailAnalyPresenter(MatchBasketballDetailAnalyContract.View view) {
        super(view);
        mView = getView();
    }


    /**
     * A null matchId produces an empty form rather than the text "null". The payload is serialised
     * back to text with toString() and parsed a second time into the model class.
     */
    @Override
    public void getAnaly(String matchId) {

        HashMap<String, String> map = new HashMap<>();
        if (matchId != null) {
            map.put("matchId", String.valueOf(matchId));
        }
        OkHttpUtils.getInstance().post("https://api.ballscore.example/basketball/analy", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        BasketballAnalyModel basketballAnalyModel = JSON.parseObject(data.getData().toString(), BasketballAnalyModel.class);
                        if (basketballAnalyModel != null) {
                            mView.onAnaly(basketballAnalyModel);
                        } else {
                            // A null parse result means there is no model to show, so the
                            // envelope's message is reported instead.
                            mView.showError(data.getMessage());
                        }
                    } else {
                        mView.showError(data.getMessage());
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
