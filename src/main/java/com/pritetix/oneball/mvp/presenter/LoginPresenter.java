/*
 * Handles SMS-code login for LoginContract.View. getSms posts a phone number and SMS type to the
 * send endpoint and reports only the server message through onSms. getLogin posts a phone number
 * and smsCode to the login endpoint and parses the data field as SportsUser for onLogin. In both
 * methods, failing codes, transport failures and parse exceptions are routed to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.LoginContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getLogin(String userPhone, String smsCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        params.put("smsCode", smsCode);
        OkHttpUtils.getInstance().post("https://api.scores.example/user/login", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        SportsUser sportsUser = JSON.parseObject(jsonData.getData().toString(), SportsUser.class);
                        // The parsed user goes to onLogin without a null check, unlike presenters
                        // here that test the model first. A data text that parses to nothing
                        // therefore reaches the view as null.
                        mView.onLogin(sportsUser);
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
    public void getSms(String smsPhone, String smsType) {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf on a String argument turns a null phone or type into the text "null"
        // instead of leaving the field out.
        params.put("smsPhone", String.valueOf(smsPhone));
        params.put("smsType", String.valueOf(smsType));
        OkHttpUtils.getInstance().post("https://api.scores.example/sms/send", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // A successful send reads no data; the envelope message is the only thing
                        // passed to onSms.
                        mView.onSms(jsonData.getMessage());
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


}
