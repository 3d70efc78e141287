package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MatchStatisticsContract {
    interface View extends BaseContract.View<Presenter> {
        void onMatch(PageModel pageModel);
    }

    /**
     * Filters by userId and phone, which come before the two paging arguments.
     */
    interface Presenter extends BaseContract.Presenter {
        void getMatch(String userId, String phone, Integer pageIndex, Integer pageSize);
    }
}
