/*
 * Saves a user's profile and uploads a file for the same view. getUpdateUser sends the whole
 * SportsUser as a JSON string, not as a form map, and reports the server's message through
 * onUpdateUser. getUploadFile sends one file through uploadUndefinedFile and passes the data
 * field, as a string, to onUploadFile. Both use the OkHttpUtils singleton and send every failure
 * or parse exception to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.UserUpdateContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.io.File;

public class UserUpdatePresenter extends BasePresenter<UserUpdateContract.View> implements UserUpdateContract.Presenter {

    private UserUpdateContract.View mView;

    public UserUpdatePresenter(UserUpdateContract.View view){
        super(view);
        // Caches the view at construction so both upload callbacks can report through it.
        mView = getView();
    }

    @Override
    public void getUpdateUser(SportsUser sportsUser) {
        // The user object is serialised with fastjson, so the request body carries exactly the
        // fields fastjson writes for SportsUser.
        OkHttpUtils.getInstance().post("https://api.sports.example/user/update", JSON.toJSONString(sportsUser),
                new OkHttpUtils.RequestCallBack<String>() {
                    @Override
                    public void requestSuccess(final String obj) {
                        try {
                            JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                            if(jsonData != null && jsonData.isOk()){
                                // On success the envelope's message, not any returned data, is
                                // what the view receives.
                                mView.onUpdateUser(jsonData.getMessage());
                            }else {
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
    public void getUploadFile(File file) {
        OkHttpUtils.getInstance().uploadUndefinedFile("https://api.sports.example/upload/file", file,
                new OkHttpUtils.RequestCallBack<String>() {
                    @Override
                    public void requestSuccess(final String obj) {
                        try {
                            JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                            if(jsonData != null && jsonData.isOk()){
                                // The data field is passed on as its string form; a missing data
                                // field throws here and ends in showError through the catch below.
                                mView.onUploadFile(jsonData.getData().toString());
                            }else{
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
