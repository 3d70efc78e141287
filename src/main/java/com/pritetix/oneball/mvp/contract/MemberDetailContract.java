/*
 * Fetches a SportsUser by user id and saves a SportsAttentionUser, and the View receives the user
 * through ontMember and the save result as a String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsAttentionUser;
import com.pritetix.oneball.mvp.model.SportsUser;

public interface MemberDetailContract {
    interface View extends BaseContract.View<Presenter> {
        void ontMember(SportsUser sportsUser);

        void onAttentionSave(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getMember(String userId);

        void getAttentionSave(SportsAttentionUser sportsAttentionUser);
    }
}
