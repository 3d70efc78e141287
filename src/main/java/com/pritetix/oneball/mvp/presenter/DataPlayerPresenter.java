/*
 * Loads a football player's data screens into a view: getTab fetches the tab list for a player and
 * season, and getInfo fetches the player's profile within a league. Each method builds a form map
 * from whichever ids are non-empty and posts it through the shared OkHttpUtils instance. Its
 * callback reads the reply as a JsonData envelope and then parses the envelope's data field into
 * the target model. A parsed model goes to onTab or onInfo. A not-ok envelope, a null model, any
 * exception and any request failure end in showError. The two methods share only the view
 * reference, so they can be called independently.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataPlayerContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.football.FootballPlayerModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class DataPlayerPresenter extends BasePresenter<DataPlayerContract.View> implements DataPlayerContract.Presenter {

  /**
   * Taken once from getView() in the constructor and used by every callback below; nothing
   * reassigns it afterwards.
   */
  private DataPlayerContract.View mView;

  public DataPlayerPresenter(DataPlayerContract.View view) {
    super(view);
    mView = getView();
  }

  @Override
  public void getTab(String seasonId, String playerId) {
    // TextUtils.isEmpty treats null and "" alike, so a missing id is left out of the form rather
    // than sent blank. For example, getTab("", "9") posts only playerId=9.
    HashMap<String, String> params = new HashMap<>();
    if (!TextUtils.isEmpty(playerId)) {
      params.put("playerId", playerId);
    }
    if (!TextUtils.isEmpty(seasonId)) {
      params.put("seasonId", seasonId);
    }
    OkHttpUtils.getInstance()
        .post("https://api.ballstats.example/football/dataTabPlayer", params, new OkHttpUtils.RequestCallBack<String>() {
          @Override
          public void requestSuccess(final String obj) {
            // Anything thrown while parsing or inside the view callback is caught below. In that
            // case the exception message is passed to showError.
            try {
              // The reply is read as the JsonData envelope first. Only its data field, turned back
              // into text with toString, is parsed a second time, here as a list of tabs.
              JsonData baseModel = JSON.parseObject(obj, JsonData.class);
              if (baseModel != null && baseModel.isOk()) {
                List<MatchTabModel> model =
                    JSON.parseArray(baseModel.getData().toString(), MatchTabModel.class);
                // A null list is never passed to the view; the envelope's message is shown
                // instead, so onTab only receives a non-null list.
                if (model != null) {
                  mView.onTab(model);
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
            // The request failed at the transport level, and obj is whatever text OkHttpUtils
            // supplies, shown unchanged.
            mView.showError(obj);
          }
        });
  }

  @Override
  public void getInfo(String leagueId, String playerId) {
    // This is the same filtering as getTab: getInfo(null, "7") posts just playerId=7.
    HashMap<String, String> params = new HashMap<>();
    if (!TextUtils.isEmpty(leagueId)) {
      params.put("leagueId", leagueId);
    }
    if (!TextUtils.isEmpty(playerId)) {
      params.put("playerId", playerId);
    }
    OkHttpUtils.getInstance()
        .post("https://api.ballstats.example/football/player", params, new OkHttpUtils.RequestCallBack<String>() {
          @Override
          public void requestSuccess(final String obj) {
            try {
              JsonData baseModel = JSON.parseObject(obj, JsonData.class);
              if (baseModel != null && baseModel.isOk()) {
                // Data is a single object here, so parseObject is used instead of parseArray, and
                // onInfo receives one FootballPlayerModel.
                FootballPlayerModel model =
                    JSON.parseObject(baseModel.getData().toString(), FootballPlayerModel.class);
                if (model != null) {
                  mView.onInfo(model);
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
            mView.showError(obj);
          }
        });
  }
}
