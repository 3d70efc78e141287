/*
 * Loads a SportsMatchProgram by id, buys by an id, and submits a SportsAttentionExpert. Only the
 * fetch returns a model; the buy and attention requests each reply with a String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsAttentionExpert;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;

public interface MatchProgramContract {
    interface View extends BaseContract.View<Presenter> {
        void onMatchGet(SportsMatchProgram sportsMatch);

        void onMatchBuy(String callback);

        void onAttention(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getMatchGet(String id);

        void getMatchBuy(String id);

        void getAttention(SportsAttentionExpert sportsAttentionExpert);
    }
}
