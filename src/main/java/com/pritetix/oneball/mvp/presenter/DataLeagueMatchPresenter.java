/*
 * Loads the football schedule for one season and passes it to the view as a
 * FootballSeasonChildModel. getScheduleSeason posts an optional seasonId through OkHttpUtils. The
 * callback accepts the reply only when the JsonData envelope is non-null and isOk, parses its data
 * into the model and calls onScheduleSeason; otherwise it falls back to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataLeagueMatchContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballSeasonChildModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataLeagueMatchPresenter extends BasePresenter<DataLeagueMatchContract.View> implements DataLeagueMatchContract.Presenter {

    /**
     * Set once from getView() after the base constructor has run, and reused by the callback.
     */
    private DataLeagueMatchContract.View mView = getView();

    public DataLeagueMatchPresenter(DataLeagueMatchContract.View view) {
        super(view);
    }

    @Override
    public void getScheduleSeason(String seasonId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Null and empty ids are both skipped, so the endpoint receives no seasonId at all.
        if (!TextUtils.isEmpty(seasonId)) {
            hashMap.put("seasonId", String.valueOf(seasonId));
        }

        OkHttpUtils.getInstance().post("https://api.scores.example/football/scheduleSeason", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        FootballSeasonChildModel footballSeasonChildModel = JSON.parseObject(jsonData.getData().toString(), FootballSeasonChildModel.class);
                        if (footballSeasonChildModel != null) {
                            mView.onScheduleSeason(footballSeasonChildModel);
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
                // The failure text from OkHttpUtils goes straight to the view with no parsing.
                mView.showError(obj);
            }
        });
    }
}
