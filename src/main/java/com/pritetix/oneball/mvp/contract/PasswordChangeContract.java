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
         * Takes two answers where PasswordForgetContract and RegisterContract take a code.
         */
        void getRegister(String mobile, String pwd, String answer1, String answer2);
    }
}
