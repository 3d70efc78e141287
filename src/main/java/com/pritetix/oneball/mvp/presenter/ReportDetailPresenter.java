/*
 * Submits reports for three kinds of content: a community item, a news record and a community
 * record. Each method serializes the caller's model to JSON with fastjson, posts it through the
 * OkHttpUtils singleton to its own save endpoint, and reads the reply as a JsonData envelope. On
 * success only the envelope message reaches the view, through a method named after the action; a
 * not-ok status, a parse exception and a transport failure all go to showError. The news-record
 * and community-record reports take the same parameter type but post to different endpoints.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.ReportContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.SportsCommunityRecordReportParam;
import com.pritetix.oneball.mvp.model.SportsCommunityReportParam;
import com.pritetix.oneball.utils.OkHttpUtils;

/**
 * 举报
 */

public class ReportDetailPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {

    /**
     * Cached once by the constructor; all three callbacks report to this view.
     */
    private ReportContract.View mView;

    public ReportDetailPresenter(ReportContract.View View) {
        super(View);
        mView = getView();
    }

    @Override
    public void getCommunityDetailReportSave(SportsCommunityReportParam model) {
        // Community reports use SportsCommunityReportParam, the one model here not shared with the
        // record reports.
        OkHttpUtils.getInstance().post("https://api.sports.example/communityReport/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // The reply's data field is not read; the view gets only the message.
                        mView.onCommunityDetailReportSave(jsonData.getMessage());
                    } else {
                        // A null envelope makes getMessage throw here, which the catch turns into
                        // a showError with the exception message.
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getNewsRecordReportSave(SportsCommunityRecordReportParam model) {
        // Same endpoint and parameter type as NewsDetailPresenter.getNewsRecordReportSave, so both
        // screens send an identical request body.
        OkHttpUtils.getInstance().post("https://api.sports.example/newsRecordReport/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        mView.onNewsRecordReportSave(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getCommunityRecordReportSave(SportsCommunityRecordReportParam model) {
        // Takes the same SportsCommunityRecordReportParam as the news-record report; only the
        // endpoint and the view callback differ.
        OkHttpUtils.getInstance().post("https://api.sports.example/communityRecordReport/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        mView.onCommunityRecordReportSave(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or while calling
                    // onCommunityRecordReportSave ends here as a showError.
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                // The failure string from OkHttpUtils goes to the view unchanged.
                mView.showError(obj);
            }
        });
    }
}
