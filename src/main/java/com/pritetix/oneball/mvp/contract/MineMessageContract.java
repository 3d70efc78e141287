/*
 * Covers three message operations: a paged search that returns a PageModel, a fetch that returns a
 * SportsUserMessageRead, and a remove that replies with a String on onMessageRemove.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsUserMessageRead;

public interface MineMessageContract {
    interface View extends BaseContract.View<Presenter> {
        void onMessageSearch(PageModel pageModel);

        void onMessageGet(SportsUserMessageRead sportsUserMessageRead);

        void onMessageRemove(String callback);
    }

    /**
     * Search is paged per userId, and fetching takes the userId alone.
     */
    interface Presenter extends BaseContract.Presenter {
        void getMessageSearch(Integer pageIndex, Integer pageSize, String userId);

        void getMessageGet(String userId);

        /**
         * Takes no arguments, so nothing in this signature picks which messages are removed.
         */
        void getMessageRemove();
    }
}
