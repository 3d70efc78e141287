package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;

import java.util.List;

public interface MatchBasketballAllContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onCheck(String result);

        void onScore(List<BasketballMatchChildModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * matchType and matchCheck are primitive ints, so callers must supply values and null is
         * impossible.
         */
        void getCheck(String matchId, int matchType, int matchCheck);

        void getScore();
    }
}
