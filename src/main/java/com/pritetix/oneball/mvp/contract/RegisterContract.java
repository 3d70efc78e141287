/*
 * Pairs a View and Presenter for the register flow; both Presenter methods take only Strings, and
 * both View callbacks receive a single String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;

public interface RegisterContract {

    interface View extends BaseContract.View<Presenter> {
        void onSms(String code);
        void onRegister(String bool);
    }

    interface Presenter extends BaseContract.Presenter {
        void getSms(String mobile, String sendType);
        void getRegister(String smsCode, String pwd, String userPhone);
    }
}
