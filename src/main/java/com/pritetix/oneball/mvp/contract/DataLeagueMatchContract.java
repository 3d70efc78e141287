package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballSeasonChildModel;

public interface DataLeagueMatchContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onScheduleSeason(FootballSeasonChildModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Keyed by scheduleSeasonId; the Lq counterpart takes seasonId for the same method
         * name.
         */
        void getScheduleSeason(String scheduleSeasonId);
    }
}
