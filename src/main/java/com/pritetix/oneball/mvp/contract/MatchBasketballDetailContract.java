package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;

import java.util.List;

public interface MatchBasketballDetailContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onMatchDetail(MatchBasketballDetailModel model);

        void onMatchTab(List<MatchTabModel> models);

        void onCheck(String result);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getMatchDetail(String matchId);

        /**
         * Tabs are fetched by leagueId, not matchId, so the caller must know the league, not just
         * the match.
         */
        void getMatchTab(String leagueId);

        void getCheck(String matchId, int page, int userId);
    }
}
