/*
 * Loads one page of the community users that a given user follows and hands it to the view as a
 * PageModel. A single POST carries the paging values and the user id as strings. The reply is
 * parsed into the JsonData envelope, and its data is parsed again as the page. Server refusals, an
 * empty page and parsing exceptions all end in showError, and so do transport failures.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineCommunityAttentionContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineCommunityAttentionPresenter extends BasePresenter<MineCommunityAttentionContract.View> implements MineCommunityAttentionContract.Presenter {

    private MineCommunityAttentionContract.View mView;

    public MineCommunityAttentionPresenter(MineCommunityAttentionContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getAttention(Integer current, Integer size, String userId) {
        HashMap<String, String> mMap = new HashMap<>();
        // Paging values are sent as text: current 1 and size 20 become "1" and "20". The userId is
        // put in as given, even when it is null or empty.
        mMap.put("current", String.valueOf(current));
        mMap.put("size", String.valueOf(size));
        mMap.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/community/getUserAttentionList", mMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        // The data field is turned into text and parsed as a PageModel; only a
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
