/*
 * Couples three Presenter requests to three View callbacks. The tab list and the football match
 * detail are each fetched by match id. The check request, given an id and two int codes, answers
 * onCheck with a String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.MatchTabModel;

import java.util.List;

public interface MatchDetailContract {
    interface View extends BaseContract.View<Presenter> {
        void onMatchTab(List<MatchTabModel> matchTabModels);

        void onMatchDetail(MatchFootballDetailModel matchFootballDetailModel);

        void onCheck(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getMatchTab(String matchId);

        void getMatchDetail(String matchId);

        void getCheck(String id, int matchType, int matchCheck);
    }
}
