package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.ScheduleByPlayer;

import java.util.List;

public interface DataPlayerMatchContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onMatchPlayer(List<ScheduleByPlayer> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * playerId comes second here, after teamId, as in DataPlayerContract and the technology
         * contracts.
         */
        void getMatchPlayer(String teamId, String playerId);
    }
}
