/*
 * Declares a View receiving a list of FootballMatchChildModel and a Presenter whose getMatch takes
 * teamId then scheduleSeasonId, both Strings.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;

import java.util.List;

public interface DataTeamMatchContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onMatch(List<FootballMatchChildModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getMatch(String teamId, String scheduleSeasonId);
    }
}
