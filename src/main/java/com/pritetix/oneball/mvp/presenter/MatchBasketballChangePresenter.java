/*
 * Loads the basketball change list and sends a collect check for one match, for
 * MatchBasketballChangeContract.View. getChange posts with an empty string and parses the data
 * field as a list of BasketballMatchChildModel for onChange. getCheck builds the same parameters
 * and calls the same endpoint as MatchBasketballAllPresenter.getCheck, so any change to that
 * request has to be made in both. Failing codes, transport failures and parse exceptions go to
 * showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchBasketballChangeContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchBasketballChangePresenter extends BasePresenter<MatchBasketballChangeContract.View> implements MatchBasketballChangeContract.Presenter {

    private MatchBasketballChangeContract.View mView;

    public MatchBasketballChangePresenter(MatchBasketballChangeContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getChange() {
        // An empty string is all that is supplied, so the list request carries no parameters.
        OkHttpUtils.getInstance().post("https://api.scores.example/basketball/change", "", new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // data is parsed directly as an array of BasketballMatchChildModel with no
                        // page wrapper; a null data field throws at toString() and the catch
                        // reports it.
                        List<BasketballMatchChildModel> basketballMatchChildModelList = JSON.parseArray(jsonData.getData().toString(), BasketballMatchChildModel.class);
                        mView.onChange(basketballMatchChildModelList);
                    } else {
                        mView.showError(jsonData.getMessage());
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
    public void getCheck(String matchId, int matchType, int matchCheck) {
        HashMap<String, String> params = new HashMap<>();
        // matchId is optional and the two ints are always present. For example, ("7", 1, 0) sends
        // matchId=7, matchType=1 and matchCheck=0.
        if (matchId != null) {
            params.put("matchId", String.valueOf(matchId));
        }
        params.put("matchType", String.valueOf(matchType));
        params.put("matchCheck", String.valueOf(matchCheck));
        OkHttpUtils.getInstance().post("https://api.scores.example/sportsMatchCollect/check", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Only the server message is passed to onCheck; no data is read from a
                        // successful reply.
                        mView.onCheck(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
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
