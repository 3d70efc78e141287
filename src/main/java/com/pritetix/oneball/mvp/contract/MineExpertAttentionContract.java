package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface MineExpertAttentionContract {
    interface View extends BaseContract.View<Presenter> {
        void onAttention(PageModel pageModel);

        void onAttentionSave(String callback);
    }

    interface Presenter extends BaseContract.Presenter {
        void getAttention(Integer pageIndex, Integer pageSize, String userId);

        /**
         * attentionType is a primitive int and cannot be null, while the three Strings can.
         */
        void getAttentionSave(String attentionId, int attentionType, String expertId, String expertIdAttention);
    }
}
