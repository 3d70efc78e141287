/*
 * Binds a Presenter that asks for analysis by match id to a View that takes the result as one
 * FootballAnalyModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballAnalyModel;

public interface MatchDetailAnalyContract {
    interface View extends BaseContract.View<Presenter> {
        void onAnaly(FootballAnalyModel footballAnalyModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getAnaly(String matchId);
    }
}
