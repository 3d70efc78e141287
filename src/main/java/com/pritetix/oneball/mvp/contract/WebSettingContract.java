/*
 * Pairs a View and Presenter for loading one SportsSetting; the request takes a single String and
 * the View gets the whole setting object back.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsSetting;

public interface WebSettingContract {

    interface View extends BaseContract.View<Presenter> {
        void onSportsSetting(SportsSetting sportsSetting);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * The parameter carries a setting id, not a key.
         */
        void getSportsSetting(String settingId);
    }
}
