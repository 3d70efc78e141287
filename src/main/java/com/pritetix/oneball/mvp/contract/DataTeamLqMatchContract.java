/*
 * Declares a View receiving a list of BasketballMatchChildModel and a Presenter whose getMatch
 * takes teamId then scheduleSeasonId.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;

import java.util.List;

public interface DataTeamLqMatchContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onMatch(List<BasketballMatchChildModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Both arguments are Strings, so a swapped call still compiles.
         */
        void getMatch(String teamId, String scheduleSeasonId);
    }
}
