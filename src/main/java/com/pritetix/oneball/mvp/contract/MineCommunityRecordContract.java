package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineCommunityRecordContract {
    interface View extends BaseContract.View<Presenter> {
        void onRecord(PageModel pageModel);
    }

    /**
     * Here type is a String, unlike the Integer type in MineCommunityContract.
     */
    interface Presenter extends BaseContract.Presenter {
        void getRecord(Integer pageIndex, Integer pageSize, String type, String userId);
    }
}
