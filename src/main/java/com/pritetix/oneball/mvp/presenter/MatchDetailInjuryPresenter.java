/*
 * Fetches data from the football injuryNew endpoint for one match and delivers it to the view's
 * onInjury as a BasketballNewModel. getInjury posts the optional match id through the shared
 * OkHttpUtils instance. The callback checks the JsonData envelope and parses the payload a second
 * time into that model before passing it on. A rejected envelope, a null model, an exception or a
 * request failure goes to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchDetailInjuryContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballNewModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchDetailInjuryPresenter extends BasePresenter<MatchDetailInjuryContract.View> implements MatchDetailInjuryContract.Presenter {

    /**
     * Cached from getView() in the constructor, and used by both callbacks.
     */
    private MatchDetailInjuryContract.View mView;

    public MatchDetailInjuryPresenter(MatchDetailInjuryContract.View view) {
        super(view);
        mView = getView();
    }


    /**
     * Omits matchId when it is null, so the request then carries an empty form.
     */
    @Override
    public void getInjury(String matchId) {

        HashMap<String, String> map = new HashMap<>();
        if (matchId != null) {
            map.put("matchId", String.valueOf(matchId));
        }
        OkHttpUtils.getInstance().post("https://api.ballscore.example/football/injuryNew", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        BasketballNewModel model = JSON.parseObject(data.getData().toString(), BasketballNewModel.class);
                        if (model != null) {
                            mView.onInjury(model);
                        } else {
                            // A null parse result is reported with the envelope's message, because
                            // onInjury has nothing to show.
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
