package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsMatch;

import java.util.List;

public interface MatchListContract {
    interface View extends BaseContract.View<Presenter> {
        void onList(List<SportsMatch> sportsMatches);

        void onCheck(String callback);
    }

    /**
     * matchType is a boxed Integer, so null can be passed as well as values.
     */
    interface Presenter extends BaseContract.Presenter {
        void getList(Integer matchType);

        void getCheck(String id, int matchType, int matchCheck);
    }
}
