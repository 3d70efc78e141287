/*
 * A list request with no arguments returns SportsMatchCollect items rather than match models. It
 * sits beside the same id-and-two-int check request, which answers onCheck with a String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsMatchCollect;

import java.util.List;

public interface MatchFootballCollectContract {
    interface View extends BaseContract.View<Presenter> {
        void onList(List<SportsMatchCollect> sportsMatchCollects);

        void onCheck(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getList();

        void getCheck(String id, int matchType, int matchCheck);
    }
}
