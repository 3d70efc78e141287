/*
 * Declares a View with callbacks for a MatchBasketballDetailModel, a list of MatchTabModel and a
 * check result String, and a Presenter with three requests, each taking a String matchId.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;

import java.util.List;

public interface MatchBasketballDetailContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onMatchDetail(MatchBasketballDetailModel model);

        void onMatchTab(List<MatchTabModel> models);

        void onCheck(String result);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getMatchDetail(String matchId);

        /**
         * Tabs are fetched by matchId, the same id getMatchDetail takes.
         */
        void getMatchTab(String matchId);

        /**
         * matchType and matchCheck are primitive ints, so they cannot be null.
         */
        void getCheck(String matchId, int matchType, int matchCheck);
    }
}
