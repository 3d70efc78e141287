package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;

public interface CommunityMatchContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onList(PageModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * All four parameters are boxed Integers, so null compiles and must be checked before
         * unboxing.
         */
        void getList(Integer matchType, Integer current, Integer size, Integer matchState);
    }
}
