package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;

import java.util.List;

public interface MatchBasketballScheduleContract {
    interface View extends BaseContract.View<Presenter> {
        void onSchedule(List<BasketballMatchChildModel> basketballMatchChildModels);

        void onCheck(String callback);
    }

    /**
     * Presenter methods return void, so results reach the caller through this contract's View.
     */
    interface Presenter extends BaseContract.Presenter {
        void getSchedule(String date);

        /**
         * matchType and matchCheck are primitive ints and cannot be null, unlike the String
         * id.
         */
        void getCheck(String id, int matchType, int matchCheck);
    }
}
