package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsAttentionExpert;
import com.pritetix.oneball.mvp.model.SportsExpert;

public interface ExpertDetailContract {

    interface View extends BaseContract.View<Presenter>{

        void onInfoById(SportsExpert expert);

        void onAttentionSave(String result);
    }

    interface Presenter extends BaseContract.Presenter{

        /**
         * userId is a String, while the other three are boxed Integers that may be null.
         */
        void getInfoById(Integer matchType, String userId, Integer current, Integer size);

        void getAttentionSave(SportsAttentionExpert attention);
    }
}
