/*
 * Fetches a football team's best-player rankings for a season. getBestPlayer sends the non-empty
 * teamId and seasonId to the football bestTeam endpoint through the OkHttpUtils singleton. It
 * unwraps the JsonData envelope and parses its data as a list of FootballPlayerSortModel. The list
 * goes to onBestPlayer, and every other result goes to showError.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataTeamPlayerContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballPlayerSortModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class DataTeamPlayerPresenter extends BasePresenter<DataTeamPlayerContract.View>
    implements DataTeamPlayerContract.Presenter {


  /**
   * Cached from getView() when the presenter is constructed.
   */
  private DataTeamPlayerContract.View mView;

  public DataTeamPlayerPresenter(DataTeamPlayerContract.View view) {
    super(view);
    mView = getView();
  }


  @Override
  public void getBestPlayer(String teamId, String seasonId) {
    HashMap<String, String> params = new HashMap<>();
    // TextUtils.isEmpty drops null and "", so getBestPlayer("4", "") posts teamId=4 only.
    if (!TextUtils.isEmpty(teamId)) {
      params.put("teamId", String.valueOf(teamId));
    }
    if (!TextUtils.isEmpty(seasonId)) {
      params.put("seasonId", String.valueOf(seasonId));
    }

    OkHttpUtils.getInstance()
        .post("https://api.ballstats.example/football/bestTeam", params, new OkHttpUtils.RequestCallBack<String>() {
          @Override public void requestSuccess(final String obj) {
            // If an exception is caught below, it is reported through showError.
            try {
              JsonData baseModel = JSON.parseObject(obj, JsonData.class);
              if (baseModel != null && baseModel.isOk()) {
                // Data must be a JSON array, and each entry becomes one FootballPlayerSortModel.
                List<FootballPlayerSortModel> model =
                    JSON.parseArray(baseModel.getData().toString(), FootballPlayerSortModel.class);
                if (model != null) {
                  mView.onBestPlayer(model);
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
            // When the request fails, the text from OkHttpUtils is shown as is.
            mView.showError(obj);
          }
        });
  }
}
