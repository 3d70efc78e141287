/*
 * Backs a basketball player screen with two requests. getTab loads the MatchTabModel tabs for a
 * player and season, and getInfo loads a BasketballPlayerModel for a player and league. Both post
 * a form map through OkHttpUtils, unwrap the JsonData envelope only when it is non-null and isOk,
 * then parse its data, so results reach mView through onTab, onInfo or showError. The parameter
 * order differs between them: getTab takes seasonId first, while getInfo takes leagueId first.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataPlayerLqContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballPlayerModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class DataPlayerLqPresenter extends BasePresenter<DataPlayerLqContract.View> implements DataPlayerLqContract.Presenter {

    /**
     * Read once from getView() after super(view) runs, and shared by both callbacks.
     */
    private DataPlayerLqContract.View mView = getView();

    public DataPlayerLqPresenter(DataPlayerLqContract.View view) {
        super(view);
    }

    @Override
    public void getTab(String seasonId, String playerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // playerId and seasonId are each added only when non-empty; with playerId "7" and seasonId
        // "" the map holds playerId alone.
        if (!TextUtils.isEmpty(playerId)) {
            hashMap.put("playerId", playerId);
        }
        if (!TextUtils.isEmpty(seasonId)) {
            hashMap.put("seasonId", seasonId);
        }
        OkHttpUtils.getInstance().post("https://api.scores.example/basketball/dataTabPlayer", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {

                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // data is a JSON array here, read into a list with parseArray before it
                        // goes to onTab.
                        List<MatchTabModel> list = JSON.parseArray(jsonData.getData().toString(), MatchTabModel.class);
                        if (list != null) {
                            mView.onTab(list);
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

    @Override
    public void getInfo(String leagueId, String playerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Same empty-value rule as getTab: a null or empty playerId or leagueId is left out of the
        // map.
        if (!TextUtils.isEmpty(playerId)) {
            hashMap.put("playerId", String.valueOf(playerId));
        }
        if (!TextUtils.isEmpty(leagueId)) {
            hashMap.put("leagueId", leagueId);
        }

        OkHttpUtils.getInstance().post("https://api.scores.example/basketball/lqPlayer", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {

                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // data is a single object for this endpoint and is parsed straight into
                        // BasketballPlayerModel.
                        BasketballPlayerModel basketballPlayerModel = JSON.parseObject(jsonData.getData().toString(), BasketballPlayerModel.class);
                        if (basketballPlayerModel != null) {
                            mView.onInfo(basketballPlayerModel);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    // An exception thrown while parsing is reported with its own message, not the
                    // server's.
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                // A failed request passes its text to the view unchanged.
                mView.showError(obj);
            }
        });
    }
}
