/*
 * Requests a SportsAppVersion for a boxed Integer type, which may be null, and returns it through
 * onVersion.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsAppVersion;

public interface MineSettingContract {
    interface View extends BaseContract.View<Presenter> {
        void onVersion(SportsAppVersion sportsAppVersion);
    }

    interface Presenter extends BaseContract.Presenter {
        void getVersion(Integer type);
    }
}
