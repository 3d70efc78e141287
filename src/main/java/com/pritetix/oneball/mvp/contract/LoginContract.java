package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsUser;

public interface LoginContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onLogin(SportsUser model);

        void onSms(String result);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Both the login and SMS requests take the phone first, then smsCode or smsType.
         */
        void getLogin(String phone, String smsCode);

        void getSms(String phone, String smsType);
    }
}
