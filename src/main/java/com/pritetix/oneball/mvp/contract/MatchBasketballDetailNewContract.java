/*
 * Pairs a Presenter that requests lineup data by match id with a View that receives it as one
 * BasketballNewModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballNewModel;

public interface MatchBasketballDetailNewContract {
    interface View extends BaseContract.View<Presenter> {
        void onLineup(BasketballNewModel model);
    }

    interface Presenter extends BaseContract.Presenter {
        void getLineup(String matchId);
    }
}
