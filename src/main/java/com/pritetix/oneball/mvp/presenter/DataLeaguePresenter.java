/*
 * Backs a football league screen with two separate requests. getTab loads the MatchTabModel tabs
 * for a league and season, and getInfo loads a FootballLeagueModel for a league. Each posts a form
 * map through OkHttpUtils to its own endpoint, and each callback checks the JsonData envelope with
 * isOk before parsing its data. The outcome reaches mView through onTab, onInfo or showError; the
 * two calls share only mView and can be made in either order.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataLeagueContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.football.FootballLeagueModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class DataLeaguePresenter extends BasePresenter<DataLeagueContract.View> implements DataLeagueContract.Presenter {

    /**
     * Captured from getView() once, after super(view) returns, and used by both callbacks.
     */
    private DataLeagueContract.View mView = getView();

    public DataLeaguePresenter(DataLeagueContract.View view) {
        super(view);
    }

    @Override
    public void getTab(String leagueId, String seasonId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so for leagueId "8" and seasonId null only
        // leagueId goes into the map.
        if (!TextUtils.isEmpty(leagueId)) {
            hashMap.put("leagueId", String.valueOf(leagueId));
        }
        if (!TextUtils.isEmpty(seasonId)) {
            hashMap.put("seasonId", String.valueOf(seasonId));
        }

        OkHttpUtils.getInstance().post("https://api.scores.example/football/dataTabLeague", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // The tab data arrives as a JSON array and is read with parseArray; a null
                        // list falls back to the envelope's message.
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
    public void getInfo(String leagueId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only a null check here, so an empty leagueId is still sent, unlike in getTab.
        if (leagueId != null) {
            hashMap.put("leagueId", String.valueOf(leagueId));
        }

        OkHttpUtils.getInstance().post("https://api.scores.example/football/league", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Parsed as one object; when the result is null, the envelope's message is
                        // shown instead.
                        FootballLeagueModel footballLeagueModel = JSON.parseObject(jsonData.getData().toString(), FootballLeagueModel.class);
                        if (footballLeagueModel != null) {
                            mView.onInfo(footballLeagueModel);
                        } else {
                            mView.showError(jsonData.getMessage());

                        }
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    // Parse exceptions land here and report the exception's own message rather
                    // than the server's.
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
