/*
 * Fetches one user's profile and saves a follow record on the server, and reports each outcome to
 * the member-detail view. Both methods send a POST through the shared OkHttpUtils instance and
 * handle the reply in an anonymous callback. The reply text is parsed by fastjson into a JsonData
 * envelope, and its isOk flag decides between the view's success method and showError. Exceptions
 * thrown while parsing reach showError as their message, and transport failures come in through
 * requestFail and go straight to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MemberDetailContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsAttentionUser;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MemberDetailPresenter extends BasePresenter<MemberDetailContract.View> implements MemberDetailContract.Presenter {

    /**
     * Taken once from the base class at construction; every callback below reports through this
     * reference rather than asking getView again.
     */
    private MemberDetailContract.View mView;

    public MemberDetailPresenter(MemberDetailContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getMember(String userId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/user/getById", mMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        // The envelope's data is turned back into text and parsed a second time as
                        // a SportsUser, so whatever object the server nests there is mapped field
                        // by field; a null result goes to showError with the server's message.
                        SportsUser mUser = JSON.parseObject(mJsonData.getData().toString(), SportsUser.class);
                        if (mUser != null) {
                            mView.ontMember(mUser);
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
    public void getAttentionSave(SportsAttentionUser mSportsattentionUser) {
        // Unlike getMember, the whole follow record is serialized by fastjson into one JSON string
        // and sent as the body. On success the view gets the server's message, not any returned
        // data.
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/attentionUser/save", JSON.toJSONString(mSportsattentionUser), new OkHttpUtils.RequestCallBack<String>() {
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
}
