/*
 * Loads a football team's match list for a season. getMatch posts the non-empty teamId and
 * seasonId to the football matchTeam endpoint through the OkHttpUtils singleton. The JsonData
 * envelope is unwrapped, and its data is parsed as a list of FootballMatchChildModel. A list is
 * given to onMatch. A not-ok envelope, a null list, an exception or a request failure goes to
 * showError.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataTeamMatchContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class DataTeamMatchPresenter extends BasePresenter<DataTeamMatchContract.View>
    implements DataTeamMatchContract.Presenter {

  /**
   * Taken from getView() once, when the presenter is built.
   */
  private DataTeamMatchContract.View mView;

  public DataTeamMatchPresenter(DataTeamMatchContract.View view) {
    super(view);
    mView = getView();
  }

  @Override public void getMatch(String teamId, String seasonId) {
    HashMap<String, String> params = new HashMap<>();
    // Null or "" ids are left out, so getMatch(null, "30") posts only seasonId=30.
    if (!TextUtils.isEmpty(teamId)) {
      params.put("teamId", String.valueOf(teamId));
    }
    if (!TextUtils.isEmpty(seasonId)) {
      params.put("seasonId", String.valueOf(seasonId));
    }

    OkHttpUtils.getInstance()
        .post("https://api.ballstats.example/football/matchTeam", params, new OkHttpUtils.RequestCallBack<String>() {
          @Override public void requestSuccess(final String obj) {
            // If an exception is caught below, showError is called with its message.
            try {
              JsonData baseModel = JSON.parseObject(obj, JsonData.class);
              if (baseModel != null && baseModel.isOk()) {
                // Data must be an array, and each element becomes one FootballMatchChildModel.
                List<FootballMatchChildModel> model =
                    JSON.parseArray(baseModel.getData().toString(), FootballMatchChildModel.class);
                if (model != null) {
                  mView.onMatch(model);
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

          @Override public void requestFail(final String obj) {
            // A failed request shows the text OkHttpUtils passes back.
            mView.showError(obj);
          }
        });
  }
}
