/*
 * Loads the basketball data index, the league and country listing, with a single parameterless
 * POST. The callback unwraps the JsonData envelope and parses its data into a BasketballDataIndex
 * for onDataIndex. A rejected envelope, a null model, an exception raised in the try and a
 * transport failure each end in showError on the view field.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataBasketballContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballDataIndex;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataBaskerballPresenter extends BasePresenter<DataBasketballContract.View> implements DataBasketballContract.Presenter {

    private DataBasketballContract.View mView;

    public DataBaskerballPresenter(DataBasketballContract.View mView) {
        super(mView);
        this.mView = getView();
    }

    @Override
    public void getDataIndexIndex() {
        // Left empty on purpose so the POST carries no form fields. The endpoint takes no
        // arguments from this method.
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.getInstance().post("https://api.ballstats.example/basketball/leagueCountry", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data.getMessage());
                    } else {
                        //success
                        final BasketballDataIndex models = JSON.parseObject(data.getData().toString(), BasketballDataIndex.class);
                        if (models != null) {
                            mView.onDataIndex(models);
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
