/*
 * Requests a page of match statistics for an expert. The request is posted through the OkHttpUtils
 * singleton, and the view cached at construction receives a PageModel through onMatch or an error
 * message through showError.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MatchStatisticsContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MatchStatisticsPresenter extends BasePresenter<MatchStatisticsContract.View> implements MatchStatisticsContract.Presenter {

    private MatchStatisticsContract.View mView;

    public MatchStatisticsPresenter(MatchStatisticsContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getMatch(String expertId, String matchType, Integer current, Integer size) {
        HashMap<String, String> params = new HashMap<>();
        // Every parameter is optional: each null argument drops its key, so getMatch("5", null, 1,
        // null) posts expertId=5 and current=1 only.
        if (expertId != null) {
            params.put("expertId", expertId);
        }
        if (matchType != null) {
            // matchType arrives as a String here and is put as is, with no String.valueOf
            // conversion.
            params.put("matchType", matchType);
        }
        if (current != null) {
            params.put("current", String.valueOf(current));
        }
        if (size != null) {
            params.put("size", String.valueOf(size));
        }
        OkHttpUtils.getInstance().post("https://api.scores.example/matchStatistics/searchList", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData == null || !jsonData.isOk()) {
                        mView.showError(jsonData.getMessage());
                    } else {
                        // The data field is decoded as one PageModel. A null result goes to
                        // showError with the server message; otherwise onMatch receives it.
                        PageModel model = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                        if (model != null) {
                            mView.onMatch(model);
                        }else {
                            mView.showError(jsonData.getMessage());
                        }
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                // The failure text from OkHttpUtils is shown unchanged.
                mView.showError(obj);
            }
        });
    }

}
