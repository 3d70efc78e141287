/*
 * Loads a football team's data screens: getTab fetches the tab list for a team and season, and
 * getInfo fetches the team profile for a league. Each method posts the non-empty ids as a form
 * through OkHttpUtils. Its callback unwraps a JsonData envelope and parses the data field, into a
 * list of MatchTabModel or into one FootballTeamModel. Parsed results go to onTab or onInfo, and
 * all failures go to showError. In both methods the not-ok branch falls back to the raw reply text
 * when the envelope itself is null.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataTeamContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.MatchTabModel;
import com.pritetix.oneball.mvp.model.football.FootballTeamModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class DataTeamPresenter extends BasePresenter<DataTeamContract.View>
    implements DataTeamContract.Presenter {

  /**
   * Set once from getView() in the constructor; both methods' callbacks read it.
   */
  private DataTeamContract.View mView;

  public DataTeamPresenter(DataTeamContract.View view) {
    super(view);
    mView = getView();
  }

  @Override
  public void getTab(String teamId, String seasonId) {
    HashMap<String, String> params = new HashMap<>();
    // Null or "" ids are omitted. getTab(null, "15") sends seasonId=15 alone.
    if (!TextUtils.isEmpty(teamId)) {
      params.put("teamId", String.valueOf(teamId));
    }
    if (!TextUtils.isEmpty(seasonId)) {
      params.put("seasonId", String.valueOf(seasonId));
    }
    OkHttpUtils.getInstance()
        .post("https://api.ballstats.example/football/dataTabTeam", params, new OkHttpUtils.RequestCallBack<String>() {
          @Override
          public void requestSuccess(final String obj) {
            // If an exception is caught below, showError is called with its message.
            try {
              JsonData baseModel = JSON.parseObject(obj, JsonData.class);
              if (baseModel != null && baseModel.isOk()) {
                // The data field is turned back into text and parsed again, here as an array of
                // tabs.
                List<MatchTabModel> model =
                    JSON.parseArray(baseModel.getData().toString(), MatchTabModel.class);
                if (model != null) {
                  mView.onTab(model);
                } else {
                  mView.showError(baseModel.getMessage());
                }
              } else {
                // When the reply parses to no envelope at all, the raw response text obj is shown
                // rather than a message.
                mView.showError(baseModel != null ? baseModel.getMessage() : obj);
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

  @Override
  public void getInfo(String teamId, String leagueId) {
    HashMap<String, String> params = new HashMap<>();
    // The filtering matches getTab, with leagueId as the second key. getInfo("6", "") posts only
    // teamId=6.
    if (!TextUtils.isEmpty(teamId)) {
      params.put("teamId", String.valueOf(teamId));
    }
    if (!TextUtils.isEmpty(leagueId)) {
      params.put("leagueId", String.valueOf(leagueId));
    }
    OkHttpUtils.getInstance()
        .post("https://api.ballstats.example/football/team", params, new OkHttpUtils.RequestCallBack<String>() {
          @Override
          public void requestSuccess(final String obj) {
            // If an exception is caught below, showError is called with its message.
            try {
              JsonData baseModel = JSON.parseObject(obj, JsonData.class);
              if (baseModel != null && baseModel.isOk()) {
                // Data is a single object here, so parseObject yields one FootballTeamModel.
                FootballTeamModel model =
                    JSON.parseObject(baseModel.getData().toString(), FootballTeamModel.class);
                if (model != null) {
                  mView.onInfo(model);
                } else {
                  mView.showError(baseModel.getMessage());
                }
              } else {
                // As in getTab, a null envelope falls back to showing the raw reply text.
                mView.showError(baseModel != null ? baseModel.getMessage() : obj);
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
