/*
 * Holds only the check exchange: an id and two int codes go to the Presenter, and a String comes
 * back through onCheck.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;

public interface MatchDetailLiveContract {
    interface View extends BaseContract.View<Presenter> {
        void onCheck(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getCheck(String id, int matchType, int matchCheck);
    }
}
