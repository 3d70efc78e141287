/*
 * Same shape as RegisterContract: getSms(mobile, sendType) is answered by onSms, and
 * getRegister(smsCode, pwd, userPhone) is answered by onRegister with a String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;

public interface PasswordForgetContract {

    interface View extends BaseContract.View<Presenter> {
        void onSms(String code);
        void onRegister(String bool);
    }

    interface Presenter extends BaseContract.Presenter {
        void getSms(String mobile, String sendType);
        void getRegister(String smsCode, String pwd, String userPhone);
    }
}
