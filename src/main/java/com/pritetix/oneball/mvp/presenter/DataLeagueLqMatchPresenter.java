/*
 * Loads the basketball schedule for one season and hands it to the view as a
 * BasketballSeasonChildModel. getScheduleSeason posts an optional seasonId through OkHttpUtils.
 * The callback unwraps the JsonData envelope, parses its data, and reports the outcome through
 * onScheduleSeason or showError.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataLeagueLqMatchContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonChildModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataLeagueLqMatchPresenter extends BasePresenter<DataLeagueLqMatchContract.View> implements DataLeagueLqMatchContract.Presenter {

    /**
     * Taken from getView() at construction, after the base constructor has run; the callback uses
     * this field rather than calling getView() again.
     */
    private DataLeagueLqMatchContract.View mView = getView();

    public DataLeagueLqMatchPresenter(DataLeagueLqMatchContract.View view) {
        super(view);
    }

    @Override
    public void getScheduleSeason(String seasonId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // A null or empty seasonId leaves the map empty, so the request is posted with no
        // parameters.
        if (!TextUtils.isEmpty(seasonId)) {
            hashMap.put("seasonId", String.valueOf(seasonId));
        }


        OkHttpUtils.getInstance().post("https://api.scores.example/basketball/scheduleSeason", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        BasketballSeasonChildModel basketballSeasonChildModel = JSON.parseObject(jsonData.getData().toString(), BasketballSeasonChildModel.class);
                        if (basketballSeasonChildModel != null) {
                            mView.onScheduleSeason(basketballSeasonChildModel);
                        } else {
                            // Reached when parsing yields null; the envelope's message is shown,
                            // since no parse exception occurred.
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
