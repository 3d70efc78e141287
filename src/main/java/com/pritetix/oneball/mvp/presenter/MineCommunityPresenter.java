/*
 * Lists a user's community posts one page at a time, filtered by a state value, and deletes a post
 * by its id, reporting each outcome to the view. Both methods POST a string map through
 * OkHttpUtils and parse the reply into the JsonData envelope. The isOk flag chooses between the
 * view's success callback and showError. The list call also parses the envelope's data into a
 * PageModel, while the delete call passes on only the server's message.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineCommunityContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MineCommunityPresenter extends BasePresenter<MineCommunityContract.View> implements MineCommunityContract.Presenter {

    private MineCommunityContract.View mView;

    public MineCommunityPresenter(MineCommunityContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getCommunity(Integer current, Integer size, Integer communityState, String userId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("current", String.valueOf(current));
        mMap.put("size", String.valueOf(size));
        // The state filter is converted like the paging values, so communityState 0 is sent as "0"
        // and a null Integer as the text "null".
        mMap.put("communityState", String.valueOf(communityState));
        mMap.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/community/searchList", mMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        // The page is parsed from the envelope's data; a null result is reported
                        // with the server's message instead of reaching onCommunity.
                        PageModel mPageModel = JSON.parseObject(mJsonData.getData().toString(), PageModel.class);
                        if (mPageModel != null) {
                            mView.onCommunity(mPageModel);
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

    @Override
    public void getCommunityDel(String communityId) {
        // The delete request carries only the post id; nothing on this side removes the item from
        // any list the view holds, so the view has to refresh or update itself in onCommunityDel.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("communityId", communityId);
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/community/delete", mMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        mView.onCommunityDel(mJsonData.getMessage());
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
