/*
 * Fetches one page of the community index from the server and passes the parsed result to the
 * view. getCommunityIndex posts current and size as form fields through the OkHttpUtils singleton.
 * The success callback parses the reply into a JsonData envelope, then parses the envelope's data
 * into a CommunityIndexModel for onCommunityIndex. A rejected envelope, a missing model and a
 * transport failure each end in showError on the same view.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.CommunityChildContract;
import com.pritetix.oneball.mvp.model.CommunityIndexModel;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 圈子
 */
public class CommunityChildPresenter extends BasePresenter<CommunityChildContract.View> implements CommunityChildContract.Presenter{

    /**
     * Set from getView() after the base constructor has run. Both callbacks below report through
     * this field.
     */
    private CommunityChildContract.View mView;

    public CommunityChildPresenter(CommunityChildContract.View mView) {
        super(mView);
        this.mView = getView();
    }

    @Override
    public void getCommunityIndex(Integer current, Integer size) {

        // Both values pass through String.valueOf, so a null Integer is sent as the text "null"
        // rather than being left out.
        HashMap<String, String> map = new HashMap<>();
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        OkHttpUtils.getInstance().post("https://api.ballstats.example/community/getCommunityIndex", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                final JsonData data = JSON.parseObject(obj,JsonData.class);
                // When fastjson yields no envelope, the raw reply text is shown in place of a
                // message. This callback has no try block, so a parse exception leaves
                // requestSuccess uncaught.
                if (data == null || !data.isOk()) {
                    mView.showError(data != null ? data.getMessage() : obj);
                } else {
                    //success
                    final CommunityIndexModel models = data.getData() == null ? null : JSON.parseObject(data.getData().toString(), CommunityIndexModel.class);
                    if (models != null) {
                        mView.onCommunityIndex(models);
                    }else {
                        mView.showError(data.getMessage());
                    }
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }
}
