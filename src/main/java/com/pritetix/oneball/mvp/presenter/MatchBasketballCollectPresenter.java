/*
 * Fetches the collected basketball matches and sends collection checks, reporting each result to
 * the view cached in this presenter. Each method builds a string map of form fields, posts it
 * through the shared OkHttpUtils instance and handles the reply in an anonymous callback. The
 * reply text is first parsed as a JsonData envelope. Its payload or message reaches the view's
 * success method only when isOk() is true. A rejected envelope, an exception thrown during parsing
 * or in a view call, and a transport failure all end in showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchBasketballCollectContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsMatchCollect;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class MatchBasketballCollectPresenter extends BasePresenter<MatchBasketballCollectContract.View> implements MatchBasketballCollectContract.Presenter {

    /**
     * Taken once from getView() in the constructor, and every callback below reports through this
     * reference.
     */
    private MatchBasketballCollectContract.View mView;

    public MatchBasketballCollectPresenter(MatchBasketballCollectContract.View view) {
        super(view);
        mView = getView();
    }


    /**
     * The only form field sent is matchType, fixed at the string "2". The payload is turned back
     * into JSON text with toString() and parsed a second time as an array of SportsMatchCollect.
     * The result goes to onList without a null check, so the view receives whatever parseArray
     * yields.
     */
    @Override
    public void getList() {

        HashMap<String, String> map = new HashMap<>();
        map.put("matchType", String.valueOf(2));

        OkHttpUtils.getInstance().post("https://api.ballscore.example/sportsMatchCollect/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {

                try {
                    JsonData data = JSON.parseObject(obj, JsonData.class);

                    if (data != null && data.isOk()) {
                        List<SportsMatchCollect> list = JSON.parseArray(data.getData().toString(), SportsMatchCollect.class);
                        mView.onList(list);
                    } else {
                        mView.showError(data.getMessage());
                    }


                } catch (Exception e) {
                    // Exceptions from either parse step or from onList land here, and only their
                    // message is shown.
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
     * When matchId is null it is left out of the form, but matchType and matchCheck are always
     * sent as decimal text, so the pair (2, 1) becomes "2" and "1". On success onCheck receives
     * the envelope's message, not its data.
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
