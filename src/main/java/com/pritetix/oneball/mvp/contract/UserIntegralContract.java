package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsSetting;

public interface UserIntegralContract {

    interface View extends BaseContract.View<Presenter> {
        void onIntegral(PageModel pageModel);
        void onSportsSetting(SportsSetting sportsSetting);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * Paging values are boxed Integers and may be null; startTime and endTime are Strings.
         */
        void getIntegral(Integer currentPage, Integer pageSize, String userId, String startTime, String endTime);
        void getSportsSetting(String id);
    }
}
