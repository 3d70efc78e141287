/*
 * Saves a follow action and loads the followed-user list for the my-follow screen.
 * getAttentionSave sends a SportsAttentionUser serialized to a JSON string, while getAttention
 * sends a form map with paging values. Both post through the OkHttpUtils singleton and unwrap the
 * reply as a JsonData envelope with fastjson. On success the view receives either the server
 * message (onAttentionSave) or a parsed PageModel (onAttention); parse errors, a not-ok status and
 * transport failures all go to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineUserAttentionContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsAttentionUser;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 我的-关注
 */

public class MineUserAttentionPresenter extends BasePresenter<MineUserAttentionContract.View> implements MineUserAttentionContract.Presenter {

    /**
     * Captured once in the constructor and shared by both callbacks.
     */
    private MineUserAttentionContract.View mView;

    public MineUserAttentionPresenter(MineUserAttentionContract.View View) {
        super(View);
        mView = getView();
    }

    @Override
    public void getAttentionSave(String attentionId, int attentionType, String userId, String userIdAttention) {
        // The four arguments are copied into one model and sent as a JSON body, unlike the form
        // map the list request uses.
        SportsAttentionUser model = new SportsAttentionUser();
        model.setAttentionId(attentionId);
        model.setAttentionType(attentionType);
        model.setUserId(userId);
        model.setUserIdAttention(userIdAttention);
        OkHttpUtils.getInstance().post("https://api.sports.example/attentionUser/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Only the envelope message is passed on; the save reply's data field is
                        // not read.
                        mView.onAttentionSave(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getAttention(Integer current, Integer size, String userIdAttention) {
        HashMap<String, String> map = new HashMap<>();
        // All three keys are always sent; a null Integer becomes the text "null" and a null
        // userIdAttention is stored as null.
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        map.put("userIdAttention", userIdAttention);
        OkHttpUtils.getInstance().post("https://api.sports.example/attentionUser/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // data is re-serialized with toString and parsed again as a PageModel; a
                        // null data field throws and ends in the catch.
                        PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                        if (pageModel != null) {
                            mView.onAttention(pageModel);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else {
                        // Also reached when the envelope itself parsed to null; getMessage then
                        // throws and the catch reports the exception message.
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                // The failure string from OkHttpUtils is shown unchanged.
                mView.showError(obj);
            }
        });
    }
}
