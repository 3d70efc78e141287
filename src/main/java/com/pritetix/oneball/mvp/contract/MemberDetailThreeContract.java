/*
 * Gathers five Presenter requests and five View callbacks around news records: a paged record
 * list, two record saves, a SportsNews lookup by id, and a like that submits a SportsLikeRecord.
 * Only the list returns a PageModel and only the lookup returns a model; the other three reply
 * with Strings.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;

public interface MemberDetailThreeContract {
    interface View extends BaseContract.View<Presenter> {
        void onNewsRecordList(PageModel pageModel);

        void onNewsRecordSave(String callback);

        void onNewsRecordReportSave(String callback);

        void onNews(SportsNews sportsNews);

        void onLike(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * Records are paged per userId.
         */
        void getNewsRecordList(Integer pageIndex, Integer pageSize, String userId);

        void getNewsRecordSave(SportsNewsRecord sportsNewsRecord);

        /**
         * Takes the same SportsNewsRecord type as getNewsRecordSave, so the method called, not the
         * argument type, decides which save is made.
         */
        void getNewsRecordReportSave(SportsNewsRecord sportsNewsRecord);

        void getNews(String id);

        void getLike(SportsLikeRecord sportsLikeRecord);
    }
}
