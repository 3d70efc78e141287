package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineCommunityRecordContract {
    interface View extends BaseContract.View<Presenter> {
        void onRecord(PageModel pageModel);
    }

    /**
     * Takes a String parentId where MineCommunityContract takes an Integer type.
     */
    interface Presenter extends BaseContract.Presenter {
        void getRecord(Integer pageIndex, Integer pageSize, String userId, String parentId);
    }
}
