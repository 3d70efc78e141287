/*
 * Requests a page of entries for a user id, with page index and size as boxed Integers, and
 * returns one PageModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineShareIntegerContract {
    interface View extends BaseContract.View<Presenter> {
        void onList(PageModel pageModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getList(Integer pageIndex, Integer pageSize, String userId);
    }
}
