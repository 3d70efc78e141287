/*
 * Posts an optional season id to the football jiFen endpoint and delivers the parsed
 * FootballSeasonModel to the view through onJiFen. The callback first checks the JsonData envelope
 * with isOk, then parses its data into the model. A failed request, a rejected envelope, a null
 * model or an exception thrown while parsing is reported through showError instead.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataLeagueIntegerContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballSeasonModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataLeagueIntegerPresenter extends BasePresenter<DataLeagueIntegerContract.View> implements DataLeagueIntegerContract.Presenter {

    /**
     * Read from the base class once, after super(view) has run, and used by the callback for every
     * result.
     */
    private DataLeagueIntegerContract.View mView = getView();

    public DataLeagueIntegerPresenter(DataLeagueIntegerContract.View view) {
        super(view);
    }

    @Override
    public void getJiFen(String seasonId) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(seasonId)) {
            hashMap.put("seasonId", String.valueOf(seasonId));
        }

        OkHttpUtils.getInstance().post("https://api.scores.example/football/jiFen", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // The envelope's data is turned back into text with toString and parsed a
                        // second time into the concrete model class.
                        FootballSeasonModel footballSeasonModel = JSON.parseObject(jsonData.getData().toString(), FootballSeasonModel.class);
                        if (footballSeasonModel != null) {
                            mView.onJiFen(footballSeasonModel);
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
