/*
 * Loads one match by record id and saves a quiz entry for it. The lookup posts a parameter map and
 * the save posts JSON text, both through the OkHttpUtils singleton. Each reply is parsed as
 * JsonData: ok replies reach onMatchGet with a SportsMatch or onMatchSave with the message. Not-ok
 * replies, transport errors and caught exceptions reach showError on the view cached in the
 * constructor.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchQuziContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.mvp.model.SportsMatchQuziParam;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchQuziPresenter extends BasePresenter<MatchQuziContract.View> implements MatchQuziContract.Presenter {

    private MatchQuziContract.View mView;

    public MatchQuziPresenter(MatchQuziContract.View view){
        super(view);
        mView=getView();
    }


    @Override
    public void getMatchGet(String recordId) {
        HashMap<String, String> params = new HashMap<>();
        // recordId is put unchanged, with no null or empty check.
        params.put("recordId", recordId);
        OkHttpUtils.getInstance().post("https://api.scores.example/match/getById", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        // The data text is parsed into one SportsMatch, and only a non-null model
                        // reaches onMatchGet.
                        SportsMatch model = JSON.parseObject(jsonData.getData().toString(),SportsMatch.class);
                        if(model!=null){
                            mView.onMatchGet(model);
                        }else{
                            mView.showError(jsonData.getMessage());
                        }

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
    public void getMatchSave(SportsMatchQuziParam model) {
        // The SportsMatchQuziParam is sent as fastjson text rather than a map, so its JSON
        // property names form the request.
        OkHttpUtils.getInstance().post("https://api.scores.example/matchQuzi/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        // Success hands the view the server message, not a saved record.
                        mView.onMatchSave(jsonData.getMessage());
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
