/*
 * Loads a football team's place entries. getPlace posts the teamId to the football matchPlace
 * endpoint through OkHttpUtils. It unwraps the JsonData envelope and parses its data as a list of
 * FootballPlaceModel. The list reaches onPlace, and all other outcomes reach showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.DataTeamPlaceContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.football.FootballPlaceModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class DataTeamPlacePresenter extends BasePresenter<DataTeamPlaceContract.View>
    implements DataTeamPlaceContract.Presenter {


  /**
   * Obtained from getView() in the constructor and used by the callbacks.
   */
  private DataTeamPlaceContract.View mView;

  public DataTeamPlacePresenter(DataTeamPlaceContract.View view) {
    super(view);
    mView = getView();
  }

  @Override
  public void getPlace(String teamId) {
    HashMap<String, String> params = new HashMap<>();
    // This check guards only against null, so an empty string is still sent as teamId="".
    // getPlace(null) posts an empty form instead.
    if (teamId != null) {
      params.put("teamId", String.valueOf(teamId));
    }
    OkHttpUtils.getInstance()
        .post("https://api.ballstats.example/football/matchPlace", params, new OkHttpUtils.RequestCallBack<String>() {
          @Override
          public void requestSuccess(final String obj) {
            // If an exception is caught below, showError is called with its message.
            try {
              JsonData baseModel = JSON.parseObject(obj, JsonData.class);
              if (baseModel != null && baseModel.isOk()) {
                // Data is parsed as an array of FootballPlaceModel, one per element.
                List<FootballPlaceModel> model =
                    JSON.parseArray(baseModel.getData().toString(), FootballPlaceModel.class);
                if (model != null) {
                  mView.onPlace(model);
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
            // Request failures pass the callback's text to the view unchanged.
            mView.showError(obj);
          }
        });
  }
}
