/*
 * Declares a View receiving a list of SportsMatchCollect and a check result String, and a
 * Presenter with getList and getCheck.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsMatchCollect;

import java.util.List;

public interface MatchBasketballCollectContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onList(List<SportsMatchCollect> models);

        void onCheck(String result);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getList();

        /**
         * matchType and matchCheck are primitive ints.
         */
        void getCheck(String matchId, int matchType, int matchCheck);
    }
}
