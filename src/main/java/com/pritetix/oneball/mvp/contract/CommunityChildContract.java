/*
 * Declares a View, typed to this Presenter, that takes a CommunityIndexModel, and a Presenter
 * whose request takes boxed current and size values.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.CommunityIndexModel;

public interface CommunityChildContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onCommunityIndex(CommunityIndexModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getCommunityIndex(Integer current, Integer size);
    }
}
