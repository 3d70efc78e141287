/*
 * Loads the basketball schedule and sends collection checks, reporting each result to the cached
 * view. getSchedule posts an optional time field, and getCheck posts match id, type and check
 * flags. Both go through the shared OkHttpUtils instance and parse the reply as a JsonData
 * envelope. Only an envelope whose isOk() is true reaches onSchedule or onCheck. A rejected
 * envelope, a thrown exception and a transport failure end in showError.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchBasketballScheduleContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchBasketballSchedulePresenter extends BasePresenter<MatchBasketballScheduleContract.View> implements MatchBasketballScheduleContract.Presenter {

    /**
     * Cached from getView() in the constructor, and used by every callback in both methods.
     */
    private MatchBasketballScheduleContract.View mView;

    public MatchBasketballSchedulePresenter(MatchBasketballScheduleContract.View view) {
        super(view);
        mView = getView();
    }


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one posts a form without a
     * time field. Any non-empty text is sent unchanged.
     */
    @Override
    public void getSchedule(String time) {

        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(time)) {
            map.put("time", time);
        }
        OkHttpUtils.getInstance().post("https://api.ballscore.example/basketball/lqSchedule", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        // The payload is serialised back with toString() and parsed as a
                        // BasketballMatchChildModel array. The list goes to onSchedule without a
                        // null check.
                        List<BasketballMatchChildModel> matchList = JSON.parseArray(data.getData().toString(), BasketballMatchChildModel.class);
                        mView.onSchedule(matchList);
                    } else {
                        mView.showError(data.getMessage());
                    }


                } catch (Exception e) {
                    // Exceptions from either parse step or from onSchedule are shown by their
                    // message.
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    /**
     * matchId is added only when not null, while matchType and matchCheck are always converted to
     * decimal strings, for example 2 becomes "2".
     */
    @Override
    public void getCheck(String matchId, int matchType, int matchCheck) {

        HashMap<String, String> map = new HashMap<>();
        if (matchId != null) {
            map.put("matchId", String.valueOf(matchId));
        }
        map.put("matchType", String.valueOf(matchType));
        map.put("matchCheck", String.valueOf(matchCheck));

        OkHttpUtils.getInstance().post("https://api.ballscore.example/sportsMatchCollect/check", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        // A successful check passes the envelope's message, not its data, to
                        // onCheck.
                        mView.onCheck(data.getMessage());
                    } else {
                        mView.showError(data.getMessage());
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
