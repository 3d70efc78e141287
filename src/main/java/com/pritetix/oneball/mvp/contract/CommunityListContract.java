/*
 * Declares a View receiving a CommunityModel and a Presenter that requests it.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.CommunityModel;

public interface CommunityListContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onCommunityList(CommunityModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Five of the seven arguments are boxed Integers that may be null, and two are Strings.
         */
        void getCommunityList(Integer current, Integer size, Integer communityFeatured, String communityName, Integer communityTypeId,
                              Integer timeCheck, String userId);
    }
}
