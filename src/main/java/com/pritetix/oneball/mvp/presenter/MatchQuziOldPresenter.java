/*
 * Pages through quiz records filtered by an optional state. The request is posted through the
 * OkHttpUtils singleton, and the callback delivers a PageModel to onList, or an error message to
 * showError, on the view cached at construction.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchQuziOldContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchQuziOldPresenter extends BasePresenter<MatchQuziOldContract.View> implements MatchQuziOldContract.Presenter {

    private MatchQuziOldContract.View mView;

    public MatchQuziOldPresenter(MatchQuziOldContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getList(Integer quziState, Integer current, Integer size) {
        HashMap<String, String> params = new HashMap<>();
        // A null quziState leaves out the filter key, while current and size are always sent, so
        // getList(null, 1, 20) posts current=1 and size=20 only.
        if (quziState != null) {
            params.put("quziState", String.valueOf(quziState));
        }
        params.put("current", String.valueOf(current));
        params.put("size", String.valueOf(size));
        OkHttpUtils.getInstance().post("https://api.scores.example/matchQuzi/searchList", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        // The data is parsed as a PageModel. A null result or any thrown exception
                        // ends in showError instead of onList.
                        PageModel model = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                        if (model != null) {
                            mView.onList(model);
                        }else {
                            mView.showError(jsonData.getMessage());
                        }
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                // Transport failures pass their text straight to the view.
                mView.showError(obj);
            }
        });
    }



}
