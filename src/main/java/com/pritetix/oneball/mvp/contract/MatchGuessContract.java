/*
 * Lists SportsMatch entries for a boxed Integer match type and carries the check request, whose id
 * and two primitive int codes produce a String on onCheck.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsMatch;

import java.util.List;

public interface MatchGuessContract {
    interface View extends BaseContract.View<Presenter> {
        void onList(List<SportsMatch> sportsMatches);

        void onCheck(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getList(Integer matchType);

        void getCheck(String id, int matchType, int matchCheck);
    }
}
