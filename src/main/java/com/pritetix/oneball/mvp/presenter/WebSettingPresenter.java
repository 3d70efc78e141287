/*
 * Loads one sports setting by id for a web-content view. getSportsSetting posts a "settingId" form
 * entry through the OkHttpUtils singleton. The callback unwraps the JsonData envelope, parses its
 * data as SportsSetting and hands it to onSportsSetting. A failed request, a rejected envelope or
 * a parse exception reaches the view through showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.WebSettingContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class WebSettingPresenter extends BasePresenter<WebSettingContract.View> implements WebSettingContract.Presenter {

    private WebSettingContract.View mView;

    public WebSettingPresenter(WebSettingContract.View view){
        super(view);
        // Caches the view at construction for use inside the asynchronous callbacks.
        mView = getView();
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
                                // The parsed setting goes to the view without a null check, so
                                // onSportsSetting must cope with a null result.
                                SportsSetting sportsSetting = JSON.parseObject(jsonData.getData().toString(), SportsSetting.class);
                                mView.onSportsSetting(sportsSetting);
                            }else{
                                mView.showError(jsonData.getMessage());
                            }
                        } catch (Exception e) {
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
}
