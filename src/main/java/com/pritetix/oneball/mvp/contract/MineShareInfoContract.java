/*
 * Requests share information for a user id and returns it to the View as a single SportsUserShare.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsUserShare;

public interface MineShareInfoContract {
    interface View extends BaseContract.View<Presenter> {
        void onInfo(SportsUserShare sportsUserShare);
    }

    interface Presenter extends BaseContract.Presenter {
        void getInfo(String userId);
    }
}
