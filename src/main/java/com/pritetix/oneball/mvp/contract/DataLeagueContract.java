package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.football.FootballLeagueModel;

import java.util.List;

public interface DataLeagueContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onInfo(FootballLeagueModel model);

        void onTab(List<MatchTabModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getInfo(String leagueId);

        /**
         * getTab needs seasonId as well as leagueId, while getInfo needs only the league.
         * Both are Strings.
         */
        void getTab(String leagueId, String seasonId);
    }
}
