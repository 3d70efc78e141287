package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballPlayerModel;

import java.util.List;

public interface DataPlayerLqContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onInfo(BasketballPlayerModel model);

        void onTab(List<MatchTabModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Argument order is playerId, then scheduleSeasonId. Since both are Strings, a swapped
         * call compiles without warning.
         */
        void getInfo(String playerId, String scheduleSeasonId);

        void getTab(String playerId, String scheduleSeasonId);
    }
}
