/*
 * Loads the football match list for a team and player and hands it to the view as a list of
 * ScheduleByPlayer. getMatchPlayer posts the ids through OkHttpUtils. The callback checks the
 * JsonData envelope with isOk, parses its data as a JSON array and calls onMatchPlayer. It calls
 * showError instead for a rejected reply, a null list, a parse exception or a failed request.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataPlayerMatchContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.ScheduleByPlayer;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class DataPlayerMatchPresenter extends BasePresenter<DataPlayerMatchContract.View> implements DataPlayerMatchContract.Presenter {

    private DataPlayerMatchContract.View mView = getView();

    public DataPlayerMatchPresenter(DataPlayerMatchContract.View view) {
        super(view);
    }

    @Override
    public void getMatchPlayer(String teamId, String playerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Null ids are skipped but empty strings are still sent; for playerId "5" and teamId null
        // the map holds only playerId.
        if (playerId != null) {
            hashMap.put("playerId", String.valueOf(playerId));
        }
        if (teamId != null) {
            hashMap.put("teamId", String.valueOf(teamId));
        }
        OkHttpUtils.getInstance().post("https://api.scores.example/football/matchPlayer", hashMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // parseArray turns the data array into a list; an empty array still
                        // reaches onMatchPlayer as an empty list.
                        List<ScheduleByPlayer> arrayList = JSON.parseArray(jsonData.getData().toString(), ScheduleByPlayer.class);

                        if (arrayList != null) {
                            mView.onMatchPlayer(arrayList);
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
