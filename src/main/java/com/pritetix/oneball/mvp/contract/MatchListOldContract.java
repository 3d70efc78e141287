/*
 * Fetches a paged list for a match type and user id, delivered as a PageModel, and deletes an
 * entry by id with a String reply on onDelete.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MatchListOldContract {
    interface View extends BaseContract.View<Presenter> {
        void onList(PageModel pageModel);

        void onDelete(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getList(Integer matchType, Integer current, Integer size, String userId);

        void getDelete(String id);
    }
}
