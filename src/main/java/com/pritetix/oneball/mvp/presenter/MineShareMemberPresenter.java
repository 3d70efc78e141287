/*
 * Loads two things for the share-member screen: a paged member list and one user's share record.
 * Each request method builds a form map of strings and posts it through the OkHttpUtils singleton.
 * The callback reads the reply as a JsonData envelope with fastjson, parses its data field into
 * the target model, and passes it to onList or onInfo; any other outcome goes to showError. Both
 * callbacks use the view reference stored by the constructor, and the two requests are independent
 * of each other.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MineShareMemberContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsUserShare;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 我的-分享-成员
 */

public class MineShareMemberPresenter extends BasePresenter<MineShareMemberContract.View> implements MineShareMemberContract.Presenter {

    /**
     * Set once in the constructor from getView(), so every callback reports to the view that was
     * current when the presenter was built.
     */
    private MineShareMemberContract.View mView;

    public MineShareMemberPresenter(MineShareMemberContract.View View) {
        super(View);
        mView = getView();
    }

    @Override
    public void getList(Integer current, Integer size, String parentId, String superiorId) {
        HashMap<String, String> map = new HashMap<>();
        // current and size are always sent; String.valueOf turns a null Integer into the text
        // "null" rather than leaving the key out.
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        // parentId and superiorId are optional filters: null or "" leaves the key out of the
        // request entirely.
        if (!TextUtils.isEmpty(parentId)) {
            map.put("parentId", parentId);
        }
        if (!TextUtils.isEmpty(superiorId)) {
            map.put("superiorId", superiorId);
        }
        OkHttpUtils.getInstance().post("https://api.sports.example/user/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // The envelope's data is turned back into a string and parsed a second
                        // time as a PageModel; a null data field makes toString throw, and the
                        // catch below reports it.
                        PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                        if (pageModel != null) {
                            mView.onList(pageModel);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else {
                        // Also reached when the envelope parsed to null; getMessage then throws,
                        // and the catch shows the exception message instead of a server message.
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                // Transport failures pass the callback's string straight to the view.
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getInfo(String userId) {
        HashMap<String, String> map = new HashMap<>();
        // userId is put in as given, with no empty check, unlike the optional filters in getList.
        map.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.sports.example/userShare/getByUserId", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Same two-step parse as the list, here into a SportsUserShare; only a
                        // non-null result reaches onInfo.
                        SportsUserShare sportsUserShare = JSON.parseObject(jsonData.getData().toString(), SportsUserShare.class);
                        if (sportsUserShare != null) {
                            mView.onInfo(sportsUserShare);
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
            public void requestFail(String obj) {
                mView.showError(obj);
            }
        });
    }
}
