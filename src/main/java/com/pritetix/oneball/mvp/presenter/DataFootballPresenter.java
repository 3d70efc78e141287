/*
 * Loads the football data index with a parameterless POST. The success callback parses the reply
 * into a JsonData envelope, then parses the envelope's data into a DataIndex model handed to
 * onDataIndex. A rejected envelope, a null model, an exception caught in the try and a transport
 * failure each produce showError on the view field set in the constructor.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataFootballContract;
import com.pritetix.oneball.mvp.model.DataIndex;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataFootballPresenter extends BasePresenter<DataFootballContract.View> implements DataFootballContract.Presenter {
    private DataFootballContract.View mView;

    public DataFootballPresenter(DataFootballContract.View mView) {
        super(mView);
        this.mView = getView();
    }

    @Override
    public void getDataIndexIndex() {
        // No parameters are added, so an empty form is posted.
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.getInstance().post("https://api.ballstats.example/football/dataIndex", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        mView.showError(data.getMessage());
                    } else {
                        //success
                        final DataIndex models = JSON.parseObject(data.getData().toString(), DataIndex.class);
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
