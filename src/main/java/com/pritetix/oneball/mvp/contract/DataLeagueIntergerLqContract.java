/*
 * Same shape as DataLeagueIntegerContract, keyed by a String seasonId, but the View receives a
 * BasketballSeasonModel via onInteger.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonModel;

public interface DataLeagueIntergerLqContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onInteger(BasketballSeasonModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getInteger(String seasonId);
    }
}
