/*
 * Pages integral records for a user between startTime and endTime strings and returns a PageModel.
 * A separate request and callback fetch a SportsSetting by setting id.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsSetting;

public interface MineExpertIntegralContract {
    interface View extends BaseContract.View<Presenter> {
        void onIntegral(PageModel pageModel);

        void onSportsSetting(SportsSetting sportsSetting);
    }

    interface Presenter extends BaseContract.Presenter {
        void getIntegral(Integer pageIndex, Integer pageSize, String userId, String startTime, String endTime);

        void getSportsSetting(String settingId);
    }
}
