/*
 * Loads a SportsMatch by id and saves a SportsMatchProgram, so reads and writes use different
 * model types, and the save result comes back to the View as a String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;

public interface MatchPostContract {
    interface View extends BaseContract.View<Presenter> {
        void onMatchGet(SportsMatch sportsMatch);

        void onMatchSave(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getMatchGet(String id);

        void getMatchSave(SportsMatchProgram sportsMatchProgram);
    }
}
