/*
 * Requests a schedule for a date string and answers with a list of FootballMatchChildModel, the
 * same element type the score and change contracts use. A check request takes an id and two int
 * codes and answers onCheck with a String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;

import java.util.List;

public interface MatchFootballScheduleContract {
    interface View extends BaseContract.View<Presenter> {
        void onSchedule(List<FootballMatchChildModel> scheduleList);

        void onCheck(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * Unlike the basketball schedule, this request carries a sclassid string alongside the
         * date.
         */
        void getSchedule(String date, String sclassid);

        void getCheck(String id, int matchType, int matchCheck);
    }
}
