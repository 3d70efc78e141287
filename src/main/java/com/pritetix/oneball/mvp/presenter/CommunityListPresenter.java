/*
 * Loads a filtered, paged list of communities. getCommunityList builds a form map in which each
 * argument appears only when it is non-null, always adds communityState, and posts the map. The
 * callback unwraps the JsonData envelope and parses its data into a CommunityModel for
 * onCommunityList. A rejected envelope, a missing model, a parse exception and a transport failure
 * each go to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.CommunityListContract;
import com.pritetix.oneball.mvp.model.CommunityModel;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class CommunityListPresenter extends BasePresenter<CommunityListContract.View> implements CommunityListContract.Presenter {

    private CommunityListContract.View mView;

    public CommunityListPresenter(CommunityListContract.View mView) {
        super(mView);
        this.mView = getView();
    }

    @Override
    public void getCommunityList(Integer current, Integer size, Integer communityFeatured, String communityName, Integer communityTypeId, Integer timeCheck, String userId) {
        // A null argument means the filter is left out. For example, getCommunityList(1, 10, null,
        // "abc", null, null, null) sends current=1, size=10, communityName=abc and
        // communityState=1, and nothing else.
        HashMap<String, String> map = new HashMap<>();

        if (current != null){
            map.put("current", String.valueOf(current));
        }

        if (size != null){
            map.put("size", String.valueOf(size));
        }

        if (communityFeatured != null){
            map.put("communityFeatured", String.valueOf(communityFeatured));
        }

        if (communityName != null){
            map.put("communityName", communityName);
        }

        if (communityTypeId != null){
            map.put("communityTypeId", String.valueOf(communityTypeId));
        }

        if (timeCheck != null){
            map.put("timeCheck", String.valueOf(timeCheck));
        }

        if (userId != null){
            map.put("userId", userId);
        }

        // Put after the optional filters without any condition, so every request carries
        // communityState=1 and callers cannot change it through this method.
        map.put("communityState", "1");
        OkHttpUtils.getInstance().post("https://api.ballstats.example/community/getCommunityList", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        // The raw reply is shown when there is no envelope to take a message from.
                        mView.showError(data == null ? obj : data.getMessage());
                    } else {
                        //success
                        final CommunityModel models = JSON.parseObject(data.getData().toString(), CommunityModel.class);
                        if (models != null) {
                            mView.onCommunityList(models);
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
