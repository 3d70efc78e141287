/*
 * Requests injury data by match id, and the View receives it as a BasketballNewModel, the same
 * model type the basketball lineup contract returns.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballNewModel;

public interface MatchDetailInjuryContract {
    interface View extends BaseContract.View<Presenter> {
        void onInjury(BasketballNewModel basketballNewModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getInjury(String matchId);
    }
}
