/*
 * Fetches a SportsMatch by the qiuzhiId string and saves a SportsMatchQuziParam, and the View
 * receives the fetched match and a String result for the save.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsMatchQuziParam;

public interface MatchQuziContract {
    interface View extends BaseContract.View<Presenter> {
        void onMatchGet(SportsMatch sportsMatch);

        void onMatchSave(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getMatchGet(String qiuzhiId);

        void getMatchSave(SportsMatchQuziParam sportsMatchQuziParam);
    }
}
