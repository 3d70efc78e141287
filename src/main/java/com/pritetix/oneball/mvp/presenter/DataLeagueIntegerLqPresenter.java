/*
 * Posts an optional season id to the lqRankings endpoint and hands the parsed
 * BasketballSeasonModel to the view. getInteger builds the form map, OkHttpUtils sends it, and the
 * anonymous callback unwraps the JsonData envelope. The result reaches mView through onInteger, or
 * through showError for a rejected reply, a null model, a parse exception or a failed request.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataLeagueIntergerLqContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataLeagueIntegerLqPresenter extends BasePresenter<DataLeagueIntergerLqContract.View> implements DataLeagueIntergerLqContract.Presenter {

    /**
     * Captured once at construction. Field initializers run after super(view) returns, so
     * getView() is called only after the base constructor has run.
     */
    private DataLeagueIntergerLqContract.View mView = getView();

    public DataLeagueIntegerLqPresenter(DataLeagueIntergerLqContract.View view) {
        super(view);
    }

    @Override
    public void getInteger(String seasonId) {

        HashMap<String, String> hashMap = new HashMap<>();
        // TextUtils.isEmpty covers both null and "", so either one sends an empty map rather than
        // a blank seasonId.
        if (!TextUtils.isEmpty(seasonId)) {
            hashMap.put("seasonId", seasonId);
        }

        OkHttpUtils.getInstance().post("https://api.scores.example/basketball/lqRankings", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        BasketballSeasonModel basketballSeasonModel = JSON.parseObject(jsonData.getData().toString(), BasketballSeasonModel.class);
                        if (basketballSeasonModel != null) {
                            mView.onInteger(basketballSeasonModel);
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
