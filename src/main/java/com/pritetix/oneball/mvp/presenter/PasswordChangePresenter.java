/*
 * Changes a user's password through two requests: getSms asks the sms/send endpoint to send a
 * code, and getRegister posts that code with the phone number and the old and new passwords to
 * user/changePassword. Both build a form map of strings, post it through the OkHttpUtils
 * singleton, and read the reply as a JsonData envelope with fastjson, passing only its message to
 * onSms, onRegister or showError. Nothing in this class ties the two calls together; the smsCode
 * sent is whatever the caller passes in.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.PasswordChangeContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 密码变更
 */

public class PasswordChangePresenter extends BasePresenter<PasswordChangeContract.View> implements PasswordChangeContract.Presenter {

    /**
     * Stored by the constructor and used by both callbacks.
     */
    private PasswordChangeContract.View mView;

    public PasswordChangePresenter(PasswordChangeContract.View View) {
        super(View);
        mView = getView();
    }

    @Override
    public void getSms(String smsPhone, String smsType) {
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf on a null String yields the text "null", so a missing phone or type is
        // sent as that text rather than omitted.
        map.put("smsPhone", String.valueOf(smsPhone));
        map.put("smsType", String.valueOf(smsType));
        OkHttpUtils.getInstance().post("https://api.sports.example/sms/send", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Success carries no data to the view, only the server message.
                        mView.onSms(jsonData.getMessage());
                    } else {
                        // A null envelope makes getMessage throw here, and the catch then shows
                        // the exception message.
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
    public void getRegister(String smsCode, String userNewPassword, String userPhone, String userOldPassword) {
        HashMap<String, String> map = new HashMap<>();
        // These four values go in unconverted, unlike in getSms, so a null argument stays null in
        // the map.
        map.put("smsCode", smsCode);
        map.put("userNewPassword", userNewPassword);
        map.put("userPhone", userPhone);
        map.put("userOldPassword", userOldPassword);
        OkHttpUtils.getInstance().post("https://api.sports.example/user/changePassword", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // The reply's data field is not read; onRegister gets only the message.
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
                // Transport failures reach the view as the raw failure string.
                mView.showError(obj);
            }
        });
    }
}
