package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;

import java.util.List;

public interface MatchBasketballChangeContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onChange(List<BasketballMatchChildModel> models);

        void onCheck(String result);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getChange();

        /**
         * Same getCheck signature as MatchBasketballAllContract: matchId is a String, matchType and
         * matchCheck are ints.
         */
        void getCheck(String matchId, int matchType, int matchCheck);
    }
}
