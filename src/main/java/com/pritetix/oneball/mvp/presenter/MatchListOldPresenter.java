/*
 * Pages through a user's match programs and deletes one by id. Each request is posted through the
 * OkHttpUtils singleton, and the result reaches the view from an asynchronous callback. Replies
 * are parsed as JsonData: ok replies reach onList or onDelete. Not-ok replies, transport failures
 * and exceptions raised while parsing go to showError. The view is cached at construction for use
 * in the callbacks.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchListOldContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchListOldPresenter extends BasePresenter<MatchListOldContract.View> implements MatchListOldContract.Presenter {

    private MatchListOldContract.View mView;

    public MatchListOldPresenter(MatchListOldContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getList(Integer matchType, Integer current, Integer size, String userId) {
        HashMap<String, String> params = new HashMap<>();
        // All four keys are always put. A null Integer becomes the text "null" through
        // String.valueOf, and a null userId is stored as a null map value, which HashMap allows.
        params.put("matchType", String.valueOf(matchType));
        params.put("current", String.valueOf(current));
        params.put("size", String.valueOf(size));
        params.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.scores.example/matchProgram/searchList", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        // The data is read as one PageModel object, not a list. A null result is
                        // reported through showError instead of onList.
                        PageModel model = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                        if (model != null) {
                            mView.onList(model);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getDelete(String programId) {
        HashMap<String, String> params = new HashMap<>();
        // programId is put unchanged, with no emptiness check, so an empty id still reaches the
        // server.
        params.put("programId", programId);
        OkHttpUtils.getInstance().post("https://api.scores.example/matchProgram/delete", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        // onDelete receives only the server message, with no data payload.
                        mView.onDelete(jsonData.getMessage());
                    }
                } catch (Exception e) {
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
