/*
 * Publishes a community post and uploads a file, as two independent requests that share the view
 * field. getCommunityPost sends the SportsCommunity as a JSON body, and its view receives only the
 * reply message. getUploadFile sends a File through OkHttpUtils' upload call and returns the
 * reply's data text to onUploadFile. Transport failures on either call go to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.CommunityPostContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.io.File;

public class CommunityPostPresenter extends BasePresenter<CommunityPostContract.View> implements CommunityPostContract.Presenter {

    private CommunityPostContract.View mView;

    public CommunityPostPresenter(CommunityPostContract.View mView) {
        super(mView);
        this.mView = getView();
    }

    @Override
    public void getCommunityPost(SportsCommunity sportsCommunity) {
        // The whole SportsCommunity is serialised by fastjson into the request body. The server
        // decides which of its fields are used.
        OkHttpUtils.getInstance().post("https://api.ballstats.example/community/communityPost", JSON.toJSONString(sportsCommunity), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        // On success only the envelope's message string is passed on. Any data the
                        // server returns is not read.
                        mView.showError(data == null ? obj : data.getMessage());
                    } else {
                        //success
                        mView.onCommunityPost(data.getMessage());
                    }
                } catch (Exception e) {
                    // exceptions from the view callbacks are ignored
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getUploadFile(File file) {
        // On success the view gets the data field's toString(), not the message. If data is
        // missing, that call throws inside the try and the exception's message goes to showError.
        OkHttpUtils.getInstance().uploadUndefinedFile("https://api.ballstats.example/upload/file", file, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    final JsonData data = JSON.parseObject(obj,JsonData.class);
                    if (data == null || !data.isOk()) {
                        // A missing envelope shows the raw reply. A rejected one shows the
                        // server's message.
                        mView.showError(data == null ? obj : data.getMessage());
                    } else {
                        //success
                        mView.onUploadFile(data.getData().toString());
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
