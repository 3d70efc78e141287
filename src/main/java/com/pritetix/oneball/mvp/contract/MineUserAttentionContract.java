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
         * state is a primitive int, while page and rows in getAttention are boxed and may be null.
         */
        void getAttentionSave(String user, int state, String type, String object);
    }
}
