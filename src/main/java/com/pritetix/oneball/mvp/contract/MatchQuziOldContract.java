package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MatchQuziOldContract {
    interface View extends BaseContract.View<Presenter> {
        void onList(PageModel pageModel);
    }

    /**
     * quziState plus paging, all boxed Integers that may be null.
     */
    interface Presenter extends BaseContract.Presenter {
        void getList(Integer quziState, Integer current, Integer size);
    }
}
