/*
 * Pairs a View and Presenter for a news detail screen with six Presenter requests, each matched by
 * name to a View callback. Only getNews and onNews carry a SportsNews, and the record list comes
 * back as a PageModel. The four write-style calls (record save, report, pull black and like) each
 * answer with a single String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsCommunityRecordReportParam;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;

public interface NewsDetailContract {

    interface View extends BaseContract.View<Presenter> {
        void onNews(SportsNews sportsNews);
        void onNewsRecordList(PageModel pageModel);
        void onNewsRecordSave(String bool);
        void onNewsRecordReportSave(String bool);
        void onPullBlack(String bool);
        void onLike(String bool);
    }

    interface Presenter extends BaseContract.Presenter {
        void getNews(String newsGUID);
        void getNewsRecordList(Integer page, Integer rows, String newsId);
        void getNewsRecordSave(SportsNewsRecord sportsNewsRecord);
        /**
         * Takes the same SportsCommunityRecordReportParam type as
         * ReportContract.getNewsRecordReportSave.
         */
        void getNewsRecordReportSave(SportsCommunityRecordReportParam sportsCommunityRecordReportParam);
        void getPullBlack(String userGUID);
        void getLike(SportsLikeRecord sportsLikeRecord);
    }
}
