/*
 * Requests the basketball bestPlayer data for a season and a numeric type and passes the parsed
 * BasketballStatsSeasonModel to the view. getBestPlayer posts the form map through OkHttpUtils.
 * The callback accepts the reply only when the JsonData envelope is present and isOk; in any other
 * case, and on a parse exception or request failure, it calls showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataLeagueLqBestContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballStatsSeasonModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataLeagueLqBestPresenter extends BasePresenter<DataLeagueLqBestContract.View> implements DataLeagueLqBestContract.Presenter {

    private DataLeagueLqBestContract.View mView = getView();

    public DataLeagueLqBestPresenter(DataLeagueLqBestContract.View view) {
        super(view);
    }

    @Override
    public void getBestPlayer(String seasonId, int type) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only null is filtered here, so an empty seasonId is still sent as an empty value.
        if (seasonId != null) {
            hashMap.put("seasonId", String.valueOf(seasonId));
        }
        // type is always sent as its decimal text; for example, type 2 becomes "2".
        hashMap.put("type", String.valueOf(type));
        OkHttpUtils.getInstance().post("https://api.scores.example/basketball/bestPlayer", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {

                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        BasketballStatsSeasonModel basketballStatsSeasonModel = JSON.parseObject(jsonData.getData().toString(), BasketballStatsSeasonModel.class);
                        if (basketballStatsSeasonModel != null) {
                            mView.onBestPlayer(basketballStatsSeasonModel);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing ends here, and its message, which may be
                    // null, goes to the view.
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
