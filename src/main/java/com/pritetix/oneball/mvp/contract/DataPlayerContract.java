package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.football.FootballPlayerModel;

import java.util.List;

public interface DataPlayerContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onInfo(FootballPlayerModel model);

        void onTab(List<MatchTabModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Both methods take playerId second, after leagueId or seasonId. Both are Strings, so
         * swapping them still compiles.
         */
        void getInfo(String leagueId, String playerId);

        void getTab(String seasonId, String playerId);
    }
}
