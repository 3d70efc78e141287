/*
 * Declares a Presenter request for odds keyed by both a match id and a company code, and a View
 * callback that takes a list of OddsCompanyModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.OddsCompanyModel;

import java.util.List;

public interface MatchBasketballDetailOddsChildContract {
    interface View extends BaseContract.View<Presenter> {
        void onOdds(List<OddsCompanyModel> oddsMatchModels);
    }

    interface Presenter extends BaseContract.Presenter {
        void getOdds(String matchId, String companyCode);
    }
}
