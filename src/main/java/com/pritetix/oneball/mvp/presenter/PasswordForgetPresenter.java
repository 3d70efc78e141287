/*
 * Resets a forgotten password in two requests: getSms asks the sms/send endpoint for a code, and
 * getRegister posts the code, the new password and the phone number to user/forgetPassword. Each
 * builds a form map of strings, posts it through the OkHttpUtils singleton, and reads the reply as
 * a JsonData envelope with fastjson. Only the envelope message reaches the view, through onSms or
 * onRegister on success and showError otherwise. No state links the two requests; the caller
 * supplies the code that the second one sends.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.PasswordForgetContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 忘记密码
 */

public class PasswordForgetPresenter extends BasePresenter<PasswordForgetContract.View> implements PasswordForgetContract.Presenter {

    /**
     * Captured once in the constructor; both callbacks report to it.
     */
    private PasswordForgetContract.View mView;

    public PasswordForgetPresenter(PasswordForgetContract.View View) {
        super(View);
        mView = getView();
    }

    @Override
    public void getSms(String smsPhone, String smsType) {
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf on a null String gives the text "null", so empty arguments are still sent
        // under their keys.
        map.put("smsPhone", String.valueOf(smsPhone));
        map.put("smsType", String.valueOf(smsType));
        OkHttpUtils.getInstance().post("https://api.sports.example/sms/send", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Only the message is passed on; the reply's data is ignored.
                        mView.onSms(jsonData.getMessage());
                    } else {
                        // For a null envelope, getMessage throws and control moves to the catch
                        // below.
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getRegister(String smsCode, String password, String userPhone) {
        HashMap<String, String> map = new HashMap<>();
        // Every value passes through String.valueOf, so a null argument is sent as "null" rather
        // than left out; the key for the new password is "password".
        map.put("smsCode", String.valueOf(smsCode));
        map.put("password", String.valueOf(password));
        map.put("userPhone", String.valueOf(userPhone));
        OkHttpUtils.getInstance().post("https://api.sports.example/user/forgetPassword", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Success shows the server message; the reply's data is not read.
                        mView.onRegister(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                // The failure string from OkHttpUtils goes to the view unchanged.
                mView.showError(obj);
            }
        });
    }
}
