/*
 * Pairs a View and Presenter that fetch one SportsSetting by a String id, the same request shape
 * that WebSettingContract declares.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsSetting;

public interface SettingContentContract {

    interface View extends BaseContract.View<Presenter> {
        void onSportsSetting(SportsSetting sportsSetting);
    }

    interface Presenter extends BaseContract.Presenter {
        void getSportsSetting(String id);
    }
}
