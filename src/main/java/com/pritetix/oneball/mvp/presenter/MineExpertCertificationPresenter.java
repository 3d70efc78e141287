/*
 * Handles expert certification. It creates or updates an expert profile, loads the current profile
 * and uploads a file, and sends every result to one view. The save and update calls post the
 * SportsExpert model as a JSON body, the profile load posts an empty body, and the upload goes
 * through uploadUndefinedFile. Every reply is parsed into the JsonData envelope, and isOk decides
 * between a view callback and showError. Exceptions thrown while parsing and transport failures
 * are reported the same way.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineExpertCertificationContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsExpert;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.io.File;

public class MineExpertCertificationPresenter extends BasePresenter<MineExpertCertificationContract.View> implements MineExpertCertificationContract.Presenter {

    /**
     * The view is read from the base class once at construction; all four callbacks report through
     * it.
     */
    private MineExpertCertificationContract.View mView;

    public MineExpertCertificationPresenter(MineExpertCertificationContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getSave(SportsExpert model) {
        // Creates a profile from the whole model sent as JSON; the view receives the server's
        // message in onSave.
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/expert/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        mView.onSave(mJsonData.getMessage());
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getUpdate(SportsExpert model) {
        // Posts to the update endpoint but answers through onSave as well, so the view cannot tell
        // a create from an update by its callback alone.
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/expert/update", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        mView.onSave(mJsonData.getMessage());
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getInfor() {
        // The body is the empty string, so no expert id is passed from here. The returned data is
        // parsed as a SportsExpert, and a null result is reported with the server's message.
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/expert/getById", "", new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        SportsExpert mModel = JSON.parseObject(mJsonData.getData().toString(), SportsExpert.class);
                        if (mModel != null) {
                            mView.onInfor(mModel);
                        } else {
                            mView.showError(mJsonData.getMessage());
                        }
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getUploadFile(File mFile) {
        // Sends the file through the upload helper rather than the JSON post, and its reply is
        // read with the same envelope handling.
        OkHttpUtils.getInstance().uploadUndefinedFile("https://api.sportsapp.example/upload/file", mFile, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        // On success the envelope's data is passed to the view as text via
                        // toString, not parsed into a model.
                        mView.onUploadFile(mJsonData.getData().toString());
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }
}
