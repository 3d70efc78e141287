/*
 * Pairs a View and Presenter for changing a password. getSms takes a mobile number and a send
 * type, getRegister takes the code, new password and phone, and each answers through onSms or
 * onRegister.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;

public interface PasswordChangeContract {

    interface View extends BaseContract.View<Presenter> {
        void onSms(String code);
        void onRegister(String bool);
    }

    interface Presenter extends BaseContract.Presenter {
        void getSms(String mobile, String sendType);
        /**
         * Also takes the old password, which PasswordForgetContract and RegisterContract do not.
         */
        void getRegister(String smsCode, String userNewPassword, String userPhone, String userOldPassword);
    }
}
