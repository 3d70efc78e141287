/*
 * Requests a page of like data for a user id and delivers it to the View as a single PageModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineLikeContract {
    interface View extends BaseContract.View<Presenter> {
        void onLike(PageModel pageModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getLike(Integer pageIndex, Integer pageSize, String userId);
    }
}
