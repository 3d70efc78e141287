/*
 * Requests a football lineup by match id, and the View receives the answer as a single
 * FootballLineupModel rather than a list.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballLineupModel;

public interface MatchDetailLineupContract {
    interface View extends BaseContract.View<Presenter> {
        void onLineup(FootballLineupModel footballLineupModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getLineup(String matchId);
    }
}
