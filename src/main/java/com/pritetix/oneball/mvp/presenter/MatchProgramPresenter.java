/*
 * Shows a match program, follows its expert and buys the program, each through a post via the
 * OkHttpUtils singleton. getMatchGet and getMatchBuy send the program id in a parameter map, while
 * getAttention sends a SportsAttentionExpert serialized as JSON text. Every callback parses the
 * reply as JsonData and routes success to its own view method. A not-ok reply, a transport
 * failure, or an exception inside the callback goes to showError. No method reads state left by
 * another; they share only the view cached in the constructor.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchProgramContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsAttentionExpert;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchProgramPresenter extends BasePresenter<MatchProgramContract.View> implements MatchProgramContract.Presenter {

    /**
     * Read from getView once at construction and used by all three callbacks.
     */
    private MatchProgramContract.View mView;

    public MatchProgramPresenter(MatchProgramContract.View view){
        super(view);
        mView=getView();
    }

    @Override
    public void getMatchGet(String programId) {
        HashMap<String, String> params = new HashMap<>();
        // The id goes in unchanged; a null programId is stored as a null value in the map.
        params.put("programId", programId);
        OkHttpUtils.getInstance().post("https://api.scores.example/matchProgram/getById", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        // The parsed SportsMatchProgram is passed to onMatchGet with no null
                        // check, unlike the match lookups that turn a null model into showError.
                        SportsMatchProgram model = JSON.parseObject(jsonData.getData().toString(),SportsMatchProgram.class);
                        mView.onMatchGet(model);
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
    public void getAttention(SportsAttentionExpert model) {
        // fastjson serializes the expert model, so the request body follows its JSON property
        // names rather than a hand-built map.
        OkHttpUtils.getInstance().post("https://api.scores.example/attentionExpert/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        mView.onAttention(jsonData.getMessage());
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
    public void getMatchBuy(String programId) {
        HashMap<String, String> params = new HashMap<>();
        // Buying sends the same single programId key as the lookup above.
        params.put("programId", programId);
        OkHttpUtils.getInstance().post("https://api.scores.example/matchProgram/buyProgram", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        // A successful purchase returns only the server message; the program is
                        // not fetched again here.
                        mView.onMatchBuy(jsonData.getMessage());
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
