/*
 * Declares a View with seven callbacks, one taking a CommunityDetailModel and six taking a String
 * result, and a Presenter with seven requests. Most requests take a model object such as
 * SportsLikeRecord or a report param, while the list request takes paging values and a
 * communityId.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.CommunityDetailModel;
import com.pritetix.oneball.mvp.model.SportsAttentionUser;
import com.pritetix.oneball.mvp.model.SportsCommunityRecord;
import com.pritetix.oneball.mvp.model.SportsCommunityRecordReportParam;
import com.pritetix.oneball.mvp.model.SportsCommunityReportParam;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;

public interface CommunityDetailContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onCommunityDetailList(CommunityDetailModel model);

        void onLike(String result);

        void onPullBlack(String result);

        void onCommunityDetailReportSave(String result);

        void onCommunityRecordReportSave(String result);

        void onCommunityDetailSave(String result);

        void onAttentionSave(String result);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * current and size are boxed and may be null, and communityId is a String.
         */
        void getCommunityDetailList(Integer current, Integer size, String communityId);

        void getLike(SportsLikeRecord likeRecord);

        /**
         * Takes only a String userId, unlike the other non-list requests, which take model
         * objects.
         */
        void getPullBlack(String userId);

        void getCommunityDetailReportSave(SportsCommunityReportParam communityReport);

        /**
         * Takes a SportsCommunityRecordReportParam, a different type from the
         * SportsCommunityReportParam used by getCommunityDetailReportSave.
         */
        void getCommunityRecordReportSave(SportsCommunityRecordReportParam model);

        void getCommunityDetailSave(SportsCommunityRecord communityRecord);

        void getAttentionSave(SportsAttentionUser attentionUser);
    }
}
