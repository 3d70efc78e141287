/*
 * Requests odds by match id alone, and the View gets a single OddsMatchModel, the same callback
 * type as the basketball odds contract.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.OddsMatchModel;

public interface MatchDetailOddsContract {
    interface View extends BaseContract.View<Presenter> {
        void onOdds(OddsMatchModel oddsMatchModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getOdds(String matchId);
    }
}
