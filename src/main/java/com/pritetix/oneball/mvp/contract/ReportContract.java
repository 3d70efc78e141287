/*
 * Pairs a View and Presenter for three report submissions, each request matched by a same-named
 * on-callback that takes a String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsCommunityRecordReportParam;
import com.pritetix.oneball.mvp.model.SportsCommunityReportParam;

public interface ReportContract {

    interface View extends BaseContract.View<Presenter> {
        void onCommunityDetailReportSave(String bool);
        void onCommunityRecordReportSave(String bool);
        void onNewsRecordReportSave(String bool);
    }

    interface Presenter extends BaseContract.Presenter {
        void getCommunityDetailReportSave(SportsCommunityReportParam sportsCommunityReportParam);
        /**
         * Community record and news record reports share the SportsCommunityRecordReportParam
         * type; only the community detail report uses SportsCommunityReportParam.
         */
        void getCommunityRecordReportSave(SportsCommunityRecordReportParam sportsCommunityRecordReportParam);
        void getNewsRecordReportSave(SportsCommunityRecordReportParam sportsCommunityRecordReportParam);
    }
}
