package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonChildModel;

public interface DataLeagueLqMatchContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onScheduleSeason(BasketballSeasonChildModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Keyed by seasonId, as DataLeagueMatchContract keys the same method name by
         * scheduleSeasonId.
         */
        void getScheduleSeason(String seasonId);
    }
}
