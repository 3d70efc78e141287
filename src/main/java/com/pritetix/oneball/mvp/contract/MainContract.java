/*
 * Declares a View with five callbacks, for a SportsSetting, two SportsUser results, a
 * SportsAppVersion and a String, and a Presenter with five requests taking ids, a platform value
 * or a phone and password.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsAppVersion;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.mvp.model.SportsUser;

public interface MainContract {

    interface View extends BaseContract.View<Presenter>{

        void onSportsSetting(SportsSetting setting);

        void onInfor(SportsUser model);

        void onVersion(SportsAppVersion appVersion);

        void onLogin(SportsUser user);

        void onSignSave(String result);
    }

    interface Presenter extends BaseContract.Presenter{

        void getSportsSetting(String settingId);

        void getInfor(String userId);

        /**
         * platform is a boxed Integer and may be null.
         */
        void getVersion(Integer platform);

        /**
         * This getLogin takes phone and password, whereas LoginContract.getLogin takes phone and
         * smsCode.
         */
        void getLogin(String phone, String password);

        /**
         * Takes no arguments, unlike the other four requests.
         */
        void getSignSave();
    }
}
