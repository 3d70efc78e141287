/*
 * Declares a View that receives a list of FootballPlaceModel and a Presenter with one request
 * method; the View is typed to this Presenter through BaseContract.View.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballPlaceModel;

import java.util.List;

public interface DataTeamPlaceContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onPlace(List<FootballPlaceModel> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Keyed by teamId alone.
         */
        void getPlace(String teamId);
    }
}
