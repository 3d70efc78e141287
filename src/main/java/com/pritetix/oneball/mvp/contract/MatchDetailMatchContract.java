/*
 * Requests a paged list filtered by match type and match id, with current and size as boxed
 * Integers, and the View receives one PageModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MatchDetailMatchContract {
    interface View extends BaseContract.View<Presenter> {
        void onList(PageModel pageModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getList(Integer matchType, Integer current, Integer size, String matchId);
    }
}
