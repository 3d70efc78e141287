/*
 * Declares an odds request that takes only a match id, answered on the View with a single
 * OddsMatchModel rather than a list.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.OddsMatchModel;

public interface MatchBasketballDetailOddsContract {
    interface View extends BaseContract.View<Presenter> {
        void onOdds(OddsMatchModel oddsMatchModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getOdds(String matchId);
    }
}
