/*
 * Loads one sports setting by id and delivers it to the view. getSportsSetting posts a form map
 * with a single "settingId" entry through the OkHttpUtils singleton. The callback unwraps the
 * JsonData envelope, parses its data as SportsSetting and passes it to onSportsSetting. Request
 * failures, rejected envelopes and parse exceptions are all routed to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.SettingContentContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsSetting;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class SettingContentPresenter extends BasePresenter<SettingContentContract.View> implements SettingContentContract.Presenter {

    private SettingContentContract.View mView;

    public SettingContentPresenter(SettingContentContract.View view){
        super(view);
        // Caches the view at construction so the asynchronous callbacks can report through it.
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
                                // onSportsSetting must cope with whatever fastjson returns for the
                                // data field.
                                SportsSetting sportsSetting = JSON.parseObject(jsonData.getData().toString(), SportsSetting.class);
                                mView.onSportsSetting(sportsSetting);
                            }else{
                                mView.showError(jsonData.getMessage());
                            }
                        } catch (Exception e) {
                            // Covers malformed JSON and a missing data field, passing the
                            // exception message to the view.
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
