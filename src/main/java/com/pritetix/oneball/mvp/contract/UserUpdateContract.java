/*
 * Pairs a View and Presenter for updating a user: getUpdateUser sends a whole SportsUser,
 * getUploadFile sends a java.io.File, and each answers with one String.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsUser;

import java.io.File;

public interface UserUpdateContract {

    interface View extends BaseContract.View<Presenter> {
        void onUpdateUser(String bool);
        void onUploadFile(String url);
    }

    interface Presenter extends BaseContract.Presenter {
        void getUpdateUser(SportsUser sportsUser);
        void getUploadFile(File rawFile);
    }
}
