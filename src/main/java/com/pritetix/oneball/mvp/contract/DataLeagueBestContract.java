/*
 * Declares a View receiving a FootballStatsSeasonModel and a Presenter that requests it by
 * scheduleSeasonId and type.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballStatsSeasonModel;

public interface DataLeagueBestContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onBestPlayer(FootballStatsSeasonModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * type is a primitive int and cannot be null.
         */
        void getBestPlayer(String scheduleSeasonId, int type);
    }
}
