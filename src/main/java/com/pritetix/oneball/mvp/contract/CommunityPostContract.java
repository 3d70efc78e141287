/*
 * Declares a View with two String callbacks and a Presenter that uploads a File and posts a
 * SportsCommunity.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsCommunity;

import java.io.File;

public interface CommunityPostContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onUploadFile(String url);

        void onCommunityPost(String result);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        /**
         * Takes a java.io.File, not a path String.
         */
        void getUploadFile(File file);

        void getCommunityPost(SportsCommunity community);
    }
}
