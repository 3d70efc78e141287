/*
 * Loads the football analysis for one match and gives it to the cached view. getAnaly posts the
 * optional match id through the shared OkHttpUtils instance. The callback checks the JsonData
 * envelope, parses its payload a second time into a FootballAnalyModel and calls onAnaly. A
 * rejected envelope, a null model, an exception or a transport failure each end in showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchDetailAnalyContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballAnalyModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchDetailAnalyPresenter extends BasePresenter<MatchDetailAnalyContract.View> implements MatchDetailAnalyContract.Presenter {

    /**
     * Set once from getView() when the presenter is built, and both callbacks use it.
     */
    private MatchDetailAnalyContract.View mView;

    public MatchDetailAnalyPresenter(MatchDetailAnalyContract.View view) {
        super(view);
        mView = getView();
    }


    /**
     * The football analy endpoint receives matchId only when it is not null, so a null id posts an
     * empty form.
     */
    @Override
    public void getAnaly(String matchId) {

        HashMap<String, String> map = new HashMap<>();
        if (matchId != null) {
            map.put("matchId", String.valueOf(matchId));
        }
        OkHttpUtils.getInstance().post("https://api.ballscore.example/football/analy", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        FootballAnalyModel footballAnalyModel = JSON.parseObject(data.getData().toString(), FootballAnalyModel.class);
                        if (footballAnalyModel != null) {
                            mView.onAnaly(footballAnalyModel);
                        } else {
                            // With no model parsed, the envelope's message is shown in place of
                            // analysis data.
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
