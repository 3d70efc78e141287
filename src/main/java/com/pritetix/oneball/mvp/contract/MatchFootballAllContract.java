/*
 * Pairs a score request that takes no arguments, answered with a list of FootballMatchChildModel,
 * with the check request, whose id and two int codes yield a String on onCheck.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;

import java.util.List;

public interface MatchFootballAllContract {
    interface View extends BaseContract.View<Presenter> {
        void onScore(List<FootballMatchChildModel> footballMatchChildModels);

        void onCheck(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getScore();

        void getCheck(String id, int matchType, int matchCheck);
    }
}
