/*
 * Pairs a View and Presenter for sign data; getSignGet takes a user string, getSignSave takes
 * nothing, and each has a same-named on-method on the View.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsSignModel;

public interface MineSignContract {

    interface View extends BaseContract.View<Presenter> {
        void onSignGet(SportsSignModel sportsSignModel);

        void onSignSave(String bool);
    }

    interface Presenter extends BaseContract.Presenter {
        void getSignGet(String user);

        void getSignSave();
    }
}
