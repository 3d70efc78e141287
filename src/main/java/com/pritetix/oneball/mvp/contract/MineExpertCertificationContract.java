/*
 * Reads an expert record with no arguments, saves or updates a SportsExpert, and uploads a
 * java.io.File. The upload answer arrives as a String through onUploadFile, and save and update
 * each reply with their own String callback.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsExpert;

import java.io.File;

public interface MineExpertCertificationContract {
    interface View extends BaseContract.View<Presenter> {
        void onInfor(SportsExpert sportsExpert);

        void onSave(String callback);

        void onUpdate(String callback);

        void onUploadFile(String file);
    }

    interface Presenter extends BaseContract.Presenter {
        void getInfor();

        void getSave(SportsExpert sportsExpert);

        void getUpdate(SportsExpert sportsExpert);

        void getUploadFile(File file);
    }
}
