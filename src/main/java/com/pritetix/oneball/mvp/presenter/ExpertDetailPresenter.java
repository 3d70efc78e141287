/*
 * Fetches one expert's profile and saves a follow record for an expert, reporting each result to
 * the view. getInfoById sends paging, match type and user id as string form values, then turns the
 * data field of a successful JsonData reply into a SportsExpert for onInfoById. getAttentionSave
 * sends the whole SportsAttentionExpert as one JSON string and passes only the server message to
 * onAttentionSave. In both callbacks every other outcome goes to showError: a failing code, a null
 * parse result, a transport failure or an exception thrown while parsing.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.ExpertDetailContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsAttentionExpert;
import com.pritetix.oneball.mvp.model.SportsExpert;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class ExpertDetailPresenter extends BasePresenter<ExpertDetailContract.View> implements ExpertDetailContract.Presenter {

    /**
     * Set once from getView() in the constructor; every callback below reports through this
     * reference instead of asking getView() again.
     */
    private ExpertDetailContract.View mView;

    public ExpertDetailPresenter(ExpertDetailContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getInfoById(Integer matchType, String userId, Integer current, Integer size) {
        HashMap<String, String> params = new HashMap<>();
        // The Integer arguments pass through String.valueOf, so a null current, size or matchType
        // is sent as the text "null" rather than left out.
        params.put("current", String.valueOf(current));
        params.put("size", String.valueOf(size));
        params.put("matchType", String.valueOf(matchType));
        params.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.scores.example/expert/getInfoById", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // getData() is turned back into text and parsed a second time; if data is
                        // null, the toString() call throws and the catch shows that exception's
                        // message.
                        SportsExpert sportsExpert = JSON.parseObject(jsonData.getData().toString(), SportsExpert.class);
                        if (sportsExpert != null) {
                            mView.onInfoById(sportsExpert);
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
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getAttentionSave(SportsAttentionExpert sportsAttentionExpert) {
        // This uses the post overload that takes a String, so the model goes out as its fastjson
        // JSON text instead of as key-value pairs. The field names sent are the ones fastjson
        // derives from SportsAttentionExpert.
        String params = JSON.toJSONString(sportsAttentionExpert);
        OkHttpUtils.getInstance().post("https://api.scores.example/attentionExpert/save", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // A successful save hands no data to the view; only the envelope message
                        // is passed on.
                        mView.onAttentionSave(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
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
