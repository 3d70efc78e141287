/*
 * Declares a View receiving the nested FootballStatsSeasonModel.player type and a Presenter that
 * requests it by a season id and a player id.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballStatsSeasonModel;

public interface DataPlayerTechnologyContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onPlayers(FootballStatsSeasonModel.player model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getPlayers(String scheduleSeasonId, String playerId);
    }
}
