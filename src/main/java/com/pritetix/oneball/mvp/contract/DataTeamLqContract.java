package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballTeamModel;

import java.util.List;

public interface DataTeamLqContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onInfo(BasketballTeamModel model);

        void onTab(List<MatchTabModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Same argument order as DataTeamContract, teamId then leagueId or scheduleSeasonId.
         * Only the delivered models differ.
         */
        void getInfo(String teamId, String leagueId);

        void getTab(String teamId, String scheduleSeasonId);
    }
}
