/*
 * Declares a View receiving a BasketballNewModel through onLineup and a Presenter whose getLineup
 * takes a String matchId.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballNewModel;

public interface MatchBasketballDetailLineupContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onLineup(BasketballNewModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getLineup(String matchId);
    }
}
