/*
 * Requests a page of feedback for a user id, with page index and size given as boxed Integers, and
 * returns it as a PageModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineFeedbackListContract {
    interface View extends BaseContract.View<Presenter> {
        void onFeedbackList(PageModel pageModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getFeedbackList(Integer pageIndex, Integer pageSize, String userId);
    }
}
