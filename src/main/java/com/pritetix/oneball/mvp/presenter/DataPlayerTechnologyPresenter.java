/*
 * Fetches one football player's season statistics for a view. getPlayers puts the non-empty
 * playerId and seasonId into a form and posts it through the OkHttpUtils singleton. On reply it
 * parses a JsonData envelope and then parses the envelope's data as a single
 * FootballStatsSeasonModel.player. A parsed model goes to onPlayers. A not-ok envelope, a null
 * model, an exception or a request failure is reported through showError.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataPlayerTechnologyContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballStatsSeasonModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class DataPlayerTechnologyPresenter extends BasePresenter<DataPlayerTechnologyContract.View>
    implements DataPlayerTechnologyContract.Presenter {

  /**
   * Cached from getView() at construction and shared by both callbacks.
   */
  private DataPlayerTechnologyContract.View mView;

  public DataPlayerTechnologyPresenter(DataPlayerTechnologyContract.View view) {
    super(view);
    mView = getView();
  }

  @Override
  public void getPlayers(String seasonId, String playerId) {
    HashMap<String, String> params = new HashMap<>();
    if (!TextUtils.isEmpty(playerId)) {
      // String.valueOf returns a non-null String's own text, so the id is sent as given once
      // isEmpty has ruled out null and "". For example, getPlayers(null, "12") sends only
      // playerId=12.
      params.put("playerId", String.valueOf(playerId));
    }
    if (!TextUtils.isEmpty(seasonId)) {
      params.put("seasonId", String.valueOf(seasonId));
    }

    OkHttpUtils.getInstance()
        .post("https://api.ballstats.example/football/players", params, new OkHttpUtils.RequestCallBack<String>() {
          @Override
          public void requestSuccess(final String obj) {
            // If an exception is caught below, its message is passed to showError.
            try {
              JsonData baseModel = JSON.parseObject(obj, JsonData.class);
              if (baseModel != null && baseModel.isOk()) {
                // The nested player type is the target rather than the outer
                // FootballStatsSeasonModel, so data must hold one object, not a list.
                FootballStatsSeasonModel.player model =
                    JSON.parseObject(baseModel.getData().toString(),
                        FootballStatsSeasonModel.player.class);
                if (model != null) {
                  mView.onPlayers(model);
                } else {
                  mView.showError(baseModel.getMessage());
                }
              } else {
                mView.showError(baseModel.getMessage());
              }
            } catch (Exception e) {
              mView.showError(e.getMessage());
            }
          }

          @Override
          public void requestFail(final String obj) {
            // Transport failures show the callback's text as is.
            mView.showError(obj);
          }
        });
  }
}
