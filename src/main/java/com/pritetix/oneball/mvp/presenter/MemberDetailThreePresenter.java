/*
 * Backs a news detail screen: it loads one news item, pages through a user's news records, and
 * posts new records, report records and likes. Each of the five methods makes one POST through
 * OkHttpUtils and parses the reply into the JsonData envelope. The isOk flag then selects the
 * view's matching callback or showError, and exceptions thrown while parsing are reported by their
 * message. The two lookups send small string maps, while the three save calls send their model
 * serialized to JSON. The methods share only the view reference, so they can run in any order and
 * each reply is handled on its own.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.MemberDetailThreeContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

public class MemberDetailThreePresenter extends BasePresenter<MemberDetailThreeContract.View> implements MemberDetailThreeContract.Presenter {

    /**
     * Captured from the base class when the presenter is built and used by all five callbacks.
     */
    private MemberDetailThreeContract.View mView;

    public MemberDetailThreePresenter(MemberDetailThreeContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getNews(String newsId) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("newsId", newsId);
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/news/getById", mMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        // No null check follows this parse, unlike the list lookup below, so
                        // onNews receives the parsed value even when it is null and the view has
                        // to accept that.
                        SportsNews mNews = JSON.parseObject(mJsonData.getData().toString(), SportsNews.class);
                        mView.onNews(mNews);
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getNewsRecordList(Integer current, Integer size, String userId) {
        HashMap<String, String> mMap = new HashMap<>();
        // String.valueOf on an Integer gives its text, so current 2 and size 10 are sent as "2"
        // and "10"; a null Integer becomes the text "null" rather than being left out.
        mMap.put("current", String.valueOf(current));
        mMap.put("size", String.valueOf(size));
        mMap.put("userId", userId);
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/newsRecord/searchList", mMap, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        // The page comes back inside the envelope's data; it is re-serialized and
                        // parsed as a PageModel, and a null page is reported through showError
                        // with the server's message.
                        PageModel mPageModel = JSON.parseObject(mJsonData.getData().toString(), PageModel.class);
                        if (mPageModel != null) {
                            mView.onNewsRecordList(mPageModel);
                        } else {
                            mView.showError(mJsonData.getMessage());
                        }
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getNewsRecordSave(SportsNewsRecord mModel) {
        // The record is sent whole as a JSON body; success hands only the server's message to
        // onNewsRecordSave.
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/newsRecord/save", JSON.toJSONString(mModel), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        mView.onNewsRecordSave(mJsonData.getMessage());
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getNewsRecordReportSave(SportsNewsRecord mModel) {
        // Takes the same SportsNewsRecord type as getNewsRecordSave but posts it to the
        // report-save endpoint and answers through onNewsRecordReportSave, so the two flows stay
        // apart in the view.
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/newsRecordReport/save", JSON.toJSONString(mModel), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        mView.onNewsRecordReportSave(mJsonData.getMessage());
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }

    @Override
    public void getLike(SportsLikeRecord mSportsLikeRecord) {
        // Saves a like record as a JSON body; the view learns the result only through the server's
        // message in onLike.
        OkHttpUtils.getInstance().post("https://api.sportsapp.example/likeRecord/save", JSON.toJSONString(mSportsLikeRecord), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData mJsonData = JSON.parseObject(obj, JsonData.class);
                    if (mJsonData != null && mJsonData.isOk()) {
                        mView.onLike(mJsonData.getMessage());
                    } else {
                        mView.showError(mJsonData.getMessage());
                    }
                } catch (Exception mE) {
                    mView.showError(mE.getMessage());
                }
            }

            @Override
            public void requestFail(final String obj) {
                mView.showError(obj);
            }
        });
    }
}
