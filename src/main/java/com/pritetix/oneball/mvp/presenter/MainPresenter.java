/*
 * Collects five requests for MainContract.View: load a user by id, save a sign record, log in by
 * phone and password, read the app version for a version type, and read a setting by id. Each
 * method posts to its own endpoint and parses the reply into JsonData. On success it either passes
 * the message on or parses the data field into a model for the matching on-method. Failing codes
 * and transport failures go to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MainContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsAppVersion;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Taken from getView() once at construction and shared by all five callbacks.
     */
    private MainContract.View mView;

    public MainPresenter(MainContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getInfor(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.scores.example/user/getById", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // The parsed user goes to onInfor with no null check, so a data text that
                        // parses to nothing is delivered as null.
                        SportsUser sportsUser = JSON.parseObject(jsonData.getData().toString(), SportsUser.class);
                        mView.onInfor(sportsUser);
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
    public void getSignSave() {
        // This is the same empty-bodied sign save as MIneSignPresenter.getSignSave, and it
        // likewise sends no user id.
        OkHttpUtils.getInstance().post("https://api.scores.example/sign/save", "", new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        mView.onSignSave(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getLogin(String userPhone, String userPassword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        // This login sends userPassword to the same login endpoint where LoginPresenter sends
        // smsCode. Both hand the parsed SportsUser to onLogin.
        params.put("userPassword", userPassword);
        OkHttpUtils.getInstance().post("https://api.scores.example/user/login", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        SportsUser sportsUser = JSON.parseObject(jsonData.getData().toString(), SportsUser.class);
                        mView.onLogin(sportsUser);
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getVersion(Integer versionType) {
        HashMap<String, String> params = new HashMap<>();
        // versionType is sent as text, so a null Integer goes out as "null".
        params.put("versionType", String.valueOf(versionType));
        OkHttpUtils.getInstance().post("https://api.scores.example/appVersion/getAppVersion", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        SportsAppVersion sportsAppVersion = JSON.parseObject(jsonData.getData().toString(), SportsAppVersion.class);
                        // Only a non-null SportsAppVersion reaches onVersion; a null parse result
                        // shows the envelope message instead.
                        if (sportsAppVersion != null) {
                            mView.onVersion(sportsAppVersion);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getSportsSetting(String settingId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("settingId", settingId);
        OkHttpUtils.getInstance().post("https://api.scores.example/sportsSetting/getById", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        SportsSetting sportsSetting = JSON.parseObject(jsonData.getData().toString(), SportsSetting.class);
                        // The parsed setting is passed to onSportsSetting without a null check,
                        // unlike the version request above.
                        mView.onSportsSetting(sportsSetting);
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }
}
