package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.football.FootballTeamModel;

import java.util.List;

public interface DataTeamContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onInfo(FootballTeamModel model);

        void onTab(List<MatchTabModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * teamId comes first in both methods, then leagueId or scheduleSeasonId. Both are Strings,
         * so the compiler cannot catch a swap.
         */
        void getInfo(String teamId, String leagueId);

        void getTab(String teamId, String scheduleSeasonId);
    }
}
