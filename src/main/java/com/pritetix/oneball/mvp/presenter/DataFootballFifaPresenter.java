/*
 * Fetches the football FIFA ranking data as a list with a parameterless POST. The callback unwraps
 * the JsonData envelope and uses fastjson parseArray to turn its data into a List of DataFifaType
 * for onFifa. Envelope rejection, a null list, exceptions inside the try and transport failures
 * all go to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataFootballFifaContract;
import com.pritetix.oneball.mvp.model.DataFifaType;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class DataFootballFifaPresenter extends BasePresenter<DataFootballFifaContract.View> implements DataFootballFifaContract.Presenter {
    private DataFootballFifaContract.View mView;

    public DataFootballFifaPresenter(DataFootballFifaContract.View mView) {
        super(mView);
        this.mView = getView();
    }

    @Override
    public void getFifa() {
        // Empty map: the request has no form parameters.
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.getInstance().post("https://api.ballstats.example/football/fifa", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data.getMessage());
                    } else {
                        //success
                        final List<DataFifaType> models = JSON.parseArray(data.getData().toString(), DataFifaType.class);
                        if (models != null) {
                            mView.onFifa(models);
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
