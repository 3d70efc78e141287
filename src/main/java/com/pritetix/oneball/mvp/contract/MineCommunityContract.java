/*
 * Pages a user's community items filtered by an Integer type and deletes one by article id; the
 * list answers with a PageModel and the delete with a String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineCommunityContract {
    interface View extends BaseContract.View<Presenter> {
        void onCommunity(PageModel pageModel);

        void onCommunityDel(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getCommunity(Integer pageIndex, Integer pageSize, Integer type, String userId);

        void getCommunityDel(String articleId);
    }
}
