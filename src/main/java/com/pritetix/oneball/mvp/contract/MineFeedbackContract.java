/*
 * Saves a SportsFeedback and uploads a java.io.File, and both replies reach the View as Strings,
 * through onFeedbackSave and onUploadFile.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsFeedback;

import java.io.File;

public interface MineFeedbackContract {
    interface View extends BaseContract.View<Presenter> {
        void onFeedbackSave(String callback);

        void onUploadFile(String file);
    }

    interface Presenter extends BaseContract.Presenter {
        void getFeedbackSave(SportsFeedback sportsFeedback);

        void getUploadFile(File file);
    }
}
