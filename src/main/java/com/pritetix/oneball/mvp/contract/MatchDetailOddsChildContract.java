/*
 * Has the same shape as the basketball odds-child contract: odds are requested by match id and
 * company code and arrive on the View as a list of OddsCompanyModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.OddsCompanyModel;

import java.util.List;

public interface MatchDetailOddsChildContract {
    interface View extends BaseContract.View<Presenter> {
        void onOdds(List<OddsCompanyModel> oddsMatchModels);
    }

    interface Presenter extends BaseContract.Presenter {
        void getOdds(String matchId, String companyCode);
    }
}
