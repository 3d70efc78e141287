package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballStatsSeasonModel;

public interface DataPlayerLqTechnologyContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onPlayers(BasketballStatsSeasonModel.player model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Order here is scheduleSeasonId, then playerId, as in DataPlayerLqContract.getTab. Both
         * are Strings.
         */
        void getPlayers(String scheduleSeasonId, String playerId);
    }
}
