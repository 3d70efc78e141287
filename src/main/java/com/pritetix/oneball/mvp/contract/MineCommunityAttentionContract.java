/*
 * Requests one page of attention data for a user, with page index and size as boxed Integers, and
 * returns it as a PageModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineCommunityAttentionContract {
    interface View extends BaseContract.View<Presenter> {
        void onAttention(PageModel pageModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getAttention(Integer pageIndex, Integer pageSize, String userId);
    }
}
