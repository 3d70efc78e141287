package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineUserAttentionContract {

    interface View extends BaseContract.View<Presenter> {
        void onAttention(PageModel pageModel);
        void onAttentionSave(String bool);
    }

    interface Presenter extends BaseContract.Presenter {
        void getAttention(Integer page, Integer rows, String user);
        /**
         * attentionType is a primitive int; getAttention's page and rows are boxed and may be null.
         */
        void getAttentionSave(String attentionId, int attentionType, String userId, String userIdAttention);
    }
}
