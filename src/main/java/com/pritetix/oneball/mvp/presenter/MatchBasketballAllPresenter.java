/*
 * Loads a basketball match list and sends a collect check for one match, for
 * MatchBasketballAllContract.View. getScore posts with an empty string and parses the data field
 * as a list of BasketballMatchChildModel for onScore. getCheck posts a match id, a type and a
 * check value, then passes only the server message to onCheck. Any failing code, transport failure
 * or parse exception is shown through showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchBasketballAllContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchBasketballAllPresenter extends BasePresenter<MatchBasketballAllContract.View> implements MatchBasketballAllContract.Presenter {

    private MatchBasketballAllContract.View mView;

    public MatchBasketballAllPresenter(MatchBasketballAllContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getScore() {
        // The data field here is a bare array rather than a PageModel, so it is parsed straight
        // into the list.
        OkHttpUtils.getInstance().post("https://api.scores.example/basketball/today", "", new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        List<BasketballMatchChildModel> basketballMatchChildModelList = JSON.parseArray(jsonData.getData().toString(), BasketballMatchChildModel.class);
                        mView.onScore(basketballMatchChildModelList);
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
        // matchId is sent only when non-null, while matchType and matchCheck are always sent
        // because ints cannot be null. For example, (null, 2, 1) sends just matchType=2 and
        // matchCheck=1.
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
                        // The check returns no data; the view gets only the envelope message.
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
