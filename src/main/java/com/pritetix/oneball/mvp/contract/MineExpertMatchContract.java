/*
 * Requests a page of match data for a user id, with page index and size as boxed Integers,
 * returned as one PageModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineExpertMatchContract {
    interface View extends BaseContract.View<Presenter> {
        void onMatch(PageModel pageModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getMatch(Integer pageIndex, Integer pageSize, String userId);
    }
}
