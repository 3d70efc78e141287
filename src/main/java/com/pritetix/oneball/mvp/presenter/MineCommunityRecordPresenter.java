package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineCommunityRecordContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * Fetches one page of community record entries, optionally narrowed by user id and by parent id,
 * and passes it to the view as a PageModel. Paging values are always sent, but each filter is
 * added only when it has text. The reply goes through the same steps as elsewhere: JsonData
 * envelope, isOk check, second parse of the data into a page, and showError for refusals, a null
 * page, exceptions and transport failures.
 */
public class MineCommunityRecordPresenter extends BasePresenter<MineCommunityRecordContract.View> implements MineCommunityRecordContract.Presenter {

    private MineCommunityRecordContract.View mView;

    public MineCommunityRecordPresenter(MineCommunityRecordContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getRecord(Integer current, Integer size, String userId, String parentId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("current", String.valueOf(current));
        mMap.put("size", String.valueOf(size));
        // TextUtils.isEmpty treats null and "" alike, so an absent filter is left out of the
        // request instead of being sent blank. With both filters empty, only current and size are
        // posted.
        if (!TextUtils.isEmpty(userId)) {
            mMap.put("userId", userId);
        }
        if (!TextUtils.isEmpty(parentId)) {
            mMap.put("parentId", parentId);
        }
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/communityRecord/searchList", mMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        // Data is re-parsed as a PageModel; a null page falls back to showError
                        // with the envelope's message.
                        PageModel mPageModel = JSON.parseObject(mJsonData.getData().toString(), PageModel.class);
                        if (mPageModel != null) {
                            mView.onRecord(mPageModel);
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
