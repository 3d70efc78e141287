/*
 * Declares a View that receives a BasketballLeagueModel and a list of MatchTabModel, and a
 * Presenter with two String-keyed requests.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballLeagueModel;

import java.util.List;

public interface DataLeagueLqContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onInfo(BasketballLeagueModel model);

        void onTab(List<MatchTabModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getInfo(String leagueId);

        /**
         * Takes seasonId as well as the leagueId that getInfo uses.
         */
        void getTab(String leagueId, String seasonId);
    }
}
