/*
 * Declares a View receiving a FootballSeasonModel through onJiFen and a Presenter whose getJiFen
 * takes a single String seasonId.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballSeasonModel;

public interface DataLeagueIntegerContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onJiFen(FootballSeasonModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getJiFen(String seasonId);
    }
}
