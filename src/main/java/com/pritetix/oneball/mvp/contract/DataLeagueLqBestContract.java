/*
 * Mirrors DataLeagueBestContract with the same getBestPlayer signature, but the View receives a
 * BasketballStatsSeasonModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballStatsSeasonModel;

public interface DataLeagueLqBestContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onBestPlayer(BasketballStatsSeasonModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * type is a primitive int, so callers must pass a value.
         */
        void getBestPlayer(String scheduleSeasonId, int type);
    }
}
