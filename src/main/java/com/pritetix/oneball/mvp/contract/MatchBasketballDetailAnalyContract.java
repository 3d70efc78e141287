/*
 * Declares a View receiving a BasketballAnalyModel and a Presenter whose getAnaly request takes a
 * single String matchId.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballAnalyModel;

public interface MatchBasketballDetailAnalyContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onAnaly(BasketballAnalyModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getAnaly(String matchId);
    }
}
