/*
 * Fetches a SportsUser by user id and a SportsSystemSetting with no arguments, and each request
 * has its own View callback, onInfor and onSystemSetting.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsSystemSetting;
import com.pritetix.oneball.mvp.model.SportsUser;

public interface MineChildContract {
    interface View extends BaseContract.View<Presenter> {
        void onInfor(SportsUser sportsUser);

        void onSystemSetting(SportsSystemSetting sportsSystemSetting);
    }

    interface Presenter extends BaseContract.Presenter {
        void getInfor(String userId);

        void getSystemSetting();
    }
}
