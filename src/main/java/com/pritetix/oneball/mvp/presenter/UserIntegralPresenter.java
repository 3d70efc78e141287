/*
 * Fetches a page of a user's integral records and a sports setting for the same view. getIntegral
 * always sends the paging values, and adds the user id and time range only when they are
 * non-empty. getSportsSetting looks up one setting by id. Both post form maps through the
 * OkHttpUtils singleton. Each callback unwraps a JsonData envelope, parses its data into the
 * expected model and calls the matching view method, with every failure path ending in showError.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.UserIntegralContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class UserIntegralPresenter extends BasePresenter<UserIntegralContract.View> implements UserIntegralContract.Presenter {

    private UserIntegralContract.View mView;

    public UserIntegralPresenter(UserIntegralContract.View view){
        super(view);
        // Caches the view at construction; both request methods report through this one reference.
        mView = getView();
    }

    @Override
    public void getIntegral(Integer current, Integer size, String userId, String startTime, String endTime) {
        HashMap<String,String> maps = new HashMap<>();
        // Paging values are sent as text: current 1 and size 10 become "1" and "10", while a null
        // Integer becomes the literal text "null" through String.valueOf.
        maps.put("current",String.valueOf(current));
        maps.put("size",String.valueOf(size));
        // Optional filters are left out of the form when null or empty, so a call with userId ""
        // and no dates sends only current and size.
        if(!TextUtils.isEmpty(userId)){
            maps.put("userId",userId);
        }
        if(!TextUtils.isEmpty(startTime)){
            maps.put("startTime", startTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            maps.put("endTime",endTime);
        }
        OkHttpUtils.getInstance().post("https://api.sports.example/userIntegral/searchList", maps,
                new OkHttpUtils.RequestCallBack<String>() {
                    @Override
                    public void requestSuccess(final String obj) {
                        try {
                            JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                            if(jsonData != null && jsonData.isOk()){
                                // The data field is re-serialised and parsed as PageModel; a null
                                // page is reported as an error with the envelope's message rather
                                // than passed to onIntegral.
                                PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                                if(pageModel != null){
                                    mView.onIntegral(pageModel);
                                }else {
                                    mView.showError(jsonData.getMessage());
                                }
                            }else {
                                mView.showError(jsonData.getMessage());
                            }
                        }catch (Exception e){
                            // Malformed JSON or a missing data field reaches the view as the
                            // exception message.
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
    public void getSportsSetting(String settingId) {
        HashMap<String,String> maps = new HashMap<>();
        maps.put("settingId",settingId);
        OkHttpUtils.getInstance().post("https://api.sports.example/sportsSetting/getById", maps,
                new OkHttpUtils.RequestCallBack<String>() {
                    @Override
                    public void requestSuccess(final String obj) {
                        try {
                            JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                            if(jsonData != null && jsonData.isOk()){
                                SportsSetting sportsSetting = JSON.parseObject(jsonData.getData().toString(), SportsSetting.class);
                                mView.onSportsSetting(sportsSetting);
                            }else{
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
