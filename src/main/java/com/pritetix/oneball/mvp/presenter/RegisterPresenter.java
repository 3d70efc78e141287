/*
 * Registers a new account in two requests: getSms asks the sms/send endpoint for a verification
 * code, and getRegister posts that code with the password and phone number to user/registered.
 * Both send form maps of strings through the OkHttpUtils singleton and read the reply as a
 * JsonData envelope with fastjson. The view gets only the envelope message, through onSms or
 * onRegister on success and showError for a not-ok status, a parse exception or a transport
 * failure. This class keeps no state between the two calls.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.RegisterContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 注册
 */

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Set from getView() in the constructor and shared by both callbacks.
     */
    private RegisterContract.View mView;

    public RegisterPresenter(RegisterContract.View View) {
        super(View);
        mView = getView();
    }

    @Override
    public void getSms(String smsPhone, String smsType) {
        HashMap<String, String> map = new HashMap<>();
        // A null phone or type becomes the text "null" through String.valueOf and is still sent.
        map.put("smsPhone", String.valueOf(smsPhone));
        map.put("smsType", String.valueOf(smsType));
        OkHttpUtils.getInstance().post("https://api.sports.example/sms/send", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Only the server message is forwarded; no data is parsed.
                        mView.onSms(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    // Catches parse errors and the exception from getMessage on a null envelope.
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
    public void getRegister(String smsCode, String userPassword, String userPhone) {
        HashMap<String, String> map = new HashMap<>();
        // Same String.valueOf conversion as getSms; here the password key is "userPassword".
        map.put("smsCode", String.valueOf(smsCode));
        map.put("userPassword", String.valueOf(userPassword));
        map.put("userPhone", String.valueOf(userPhone));
        OkHttpUtils.getInstance().post("https://api.sports.example/user/registered", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // onRegister receives the message only; the reply's data is ignored.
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
                // Transport failures pass the raw failure string to the view.
                mView.showError(obj);
            }
        });
    }
}
