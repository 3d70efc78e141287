/*
 * Saves a sign record and reads a user's sign record for MineSignContract.View. getSignSave posts
 * with an empty string and reports just the server message. getSignGet posts the user id and
 * parses the data field into SportsSignModel. Failing codes, a null parse result, transport
 * failures and parse exceptions all end in showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineSignContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsSignModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MIneSignPresenter extends BasePresenter<MineSignContract.View> implements MineSignContract.Presenter {

    private MineSignContract.View mView;

    public MIneSignPresenter(MineSignContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getSignSave() {
        // The empty string selects the String post overload, so nothing besides the address is
        // supplied; no user id is sent from here.
        OkHttpUtils.getInstance().post("https://api.scores.example/sign/save", "", new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        mView.onSignSave(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getSignGet(String userId) {
        HashMap<String, String> params = new HashMap<>();
        // userId goes in exactly as given, with no empty or null check, unlike the optional fields
        // in HomeChildPresenter.getNewsList.
        params.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.scores.example/sign/getSignByUserId", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // data is turned back into text and parsed as SportsSignModel. A null
                        // result is reported with the envelope message instead of being passed to
                        // onSignGet.
                        SportsSignModel sportsSignModel = JSON.parseObject(jsonData.getData().toString(), SportsSignModel.class);
                        if (sportsSignModel != null) {
                            mView.onSignGet(sportsSignModel);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }
}
