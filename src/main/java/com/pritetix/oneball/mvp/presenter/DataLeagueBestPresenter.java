/*
 * Fetches a season's best-player statistics. getBestPlayer posts an optional seasonId and a
 * required type as form fields. The callback unwraps the JsonData envelope and parses its data
 * into a FootballStatsSeasonModel for onBestPlayer. Rejection, a null model, exceptions inside the
 * try and transport failures are all reported through showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataLeagueBestContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballStatsSeasonModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataLeagueBestPresenter extends BasePresenter<DataLeagueBestContract.View> implements DataLeagueBestContract.Presenter {

    private DataLeagueBestContract.View mView;

    public DataLeagueBestPresenter(DataLeagueBestContract.View mView) {
        super(mView);
        this.mView = getView();
    }

    @Override
    public void getBestPlayer(String seasonId, int type) {
        // seasonId is sent only when it is non-null. When it is null, the server picks the season.
        HashMap<String, String> map = new HashMap<>();
        if (seasonId != null){
            map.put("seasonId", String.valueOf(seasonId));
        }

        // type is a primitive int, so it is always present. For example, type 2 is sent as the
        // text "2".
        map.put("type", String.valueOf(type));
        OkHttpUtils.getInstance().post("https://api.ballstats.example/football/bestPlayer", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data.getMessage());
                    } else {
                        //success
                        final FootballStatsSeasonModel models = JSON.parseObject(data.getData().toString(), FootballStatsSeasonModel.class);
                        if (models != null) {
                            mView.onBestPlayer(models);
                        }else {
                            mView.showError(data.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // malformed responses are reported to the view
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
