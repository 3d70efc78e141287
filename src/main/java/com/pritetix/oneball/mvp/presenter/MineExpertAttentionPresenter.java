/*
 * Saves a follow or unfollow action between experts and pages through the experts followed by a
 * given expert, reporting to the expert-attention view. The save method builds a
 * SportsAttentionExpert from its four arguments and posts it as JSON. The list method posts paging
 * values and an expert id as a string map. Each reply is parsed into the JsonData envelope, and
 * isOk picks the view callback or showError. Exceptions thrown while parsing and transport
 * failures also end in showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineExpertAttentionContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsAttentionExpert;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineExpertAttentionPresenter extends BasePresenter<MineExpertAttentionContract.View> implements MineExpertAttentionContract.Presenter {

    /**
     * Set once in the constructor from getView and shared by both request callbacks.
     */
    private MineExpertAttentionContract.View mView;

    public MineExpertAttentionPresenter(MineExpertAttentionContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getAttentionSave(String attentionId, int attentionType, String expertId, String expertIdAttention) {
        // The record is built here from plain arguments rather than being taken from the caller;
        // attentionType is copied as is, so its meaning is left to the server.
        SportsAttentionExpert mSportsattentionExpert = new SportsAttentionExpert();
        mSportsattentionExpert.setAttentionId(attentionId);
        mSportsattentionExpert.setAttentionType(attentionType);
        mSportsattentionExpert.setExpertId(expertId);
        mSportsattentionExpert.setExpertIdAttention(expertIdAttention);
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/attentionExpert/save", JSON.toJSONString(mSportsattentionExpert), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        mView.onAttentionSave(mJsonData.getMessage());
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getAttention(Integer current, Integer size, String expertIdAttention) {
        // Paging is sent as text, for example current 1 and size 10 as "1" and "10", together with
        // the id of the expert whose follows are listed.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("current", String.valueOf(current));
        mMap.put("size", String.valueOf(size));
        mMap.put("expertIdAttention", expertIdAttention);
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/attentionExpert/searchList", mMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        // The envelope's data is parsed a second time into a PageModel, and only a
                        // non-null page reaches onAttention.
                        PageModel mPageModel = JSON.parseObject(mJsonData.getData().toString(), PageModel.class);
                        if (mPageModel != null) {
                            mView.onAttention(mPageModel);
                        } else {
                            mView.showError(mJsonData.getMessage());
                        }
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }
}
