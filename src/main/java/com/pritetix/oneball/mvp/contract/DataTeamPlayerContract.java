/*
 * Same shape as DataTeamLqPlayerContract: a View receiving a list of FootballPlayerSortModel and a
 * Presenter taking teameId then scheduleSeasonId.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballPlayerSortModel;

import java.util.List;

public interface DataTeamPlayerContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onBestPlayer(List<FootballPlayerSortModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getBestPlayer(String teameId, String scheduleSeasonId);
    }
}
