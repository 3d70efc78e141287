/*
 * Requests basketball player statistics for a team and player and hands them to the view as the
 * nested BasketballStatsSeasonModel.player type. getPlayers posts the ids through OkHttpUtils, and
 * the callback parses the JsonData envelope. Only when the envelope is non-null and isOk does the
 * callback parse the data into that nested type and call onPlayers; otherwise it calls showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataPlayerLqTechnologyContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballStatsSeasonModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataPlayerLqTechnologyPresenter extends BasePresenter<DataPlayerLqTechnologyContract.View> implements DataPlayerLqTechnologyContract.Presenter {

    private DataPlayerLqTechnologyContract.View mView = getView();

    public DataPlayerLqTechnologyPresenter(DataPlayerLqTechnologyContract.View view) {
        super(view);
    }

    @Override
    public void getPlayers(String teamId, String playerId
    ) {
        HashMap<String, String> hashMap = new HashMap<>();

        // Only null is filtered, so an empty playerId or teamId is still sent as an empty value.
        if (playerId != null) {
            hashMap.put("playerId", String.valueOf(playerId));
        }
        if (teamId != null) {
            hashMap.put("teamId", String.valueOf(teamId));
        }

        OkHttpUtils.getInstance().post("https://api.scores.example/basketball/players", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {

                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // The result type is the nested player class, not the whole
                        // BasketballStatsSeasonModel that DataLeagueLqBestPresenter parses.
                        BasketballStatsSeasonModel.player playerModel = JSON.parseObject(jsonData.getData().toString(), BasketballStatsSeasonModel.player.class);
                        if (playerModel != null) {
                            mView.onPlayers(playerModel);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }

            }

            @Override
            public void requestFail(String obj) {
                mView.showError(obj);
            }
        });
    }
}
