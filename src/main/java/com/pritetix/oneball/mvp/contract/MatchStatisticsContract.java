package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MatchStatisticsContract {
    interface View extends BaseContract.View<Presenter> {
        void onMatch(PageModel pageModel);
    }

    /**
     * Filters by expertId and matchType, which come before the two paging arguments.
     */
    interface Presenter extends BaseContract.Presenter {
        void getMatch(String expertId, String matchType, Integer pageIndex, Integer pageSize);
    }
}
