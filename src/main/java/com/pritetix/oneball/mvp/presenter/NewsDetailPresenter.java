/*
 * Drives the news detail screen: loading one article, paging its news records, saving a record,
 * reporting a record, saving a like and sending a pullBlack request for a user. Each method posts
 * to its own endpoint through the OkHttpUtils singleton, reads the reply as a JsonData envelope
 * with fastjson, and calls a matching view method or showError. Lookups and paging send form maps
 * of strings, while the three model-based saves send the caller's model serialized to JSON. The
 * methods share only the view reference set in the constructor, and no call order between them is
 * required.
 */
package com.pritetix.oneball.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.mvp.contract.NewsDetailContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsCommunityRecordReportParam;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 资讯详情
 */

public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.View> implements NewsDetailContract.Presenter {

    /**
     * Taken from getView() once at construction and used by all six callbacks.
     */
    private NewsDetailContract.View mView;

    public NewsDetailPresenter(NewsDetailContract.View View) {
        super(View);
        mView = getView();
    }

    @Override
    public void getNews(String newsId) {
        HashMap<String, String> map = new HashMap<>();
        // newsId is sent as given, with no empty check.
        map.put("newsId", newsId);
        OkHttpUtils.getInstance().post("https://api.sports.example/news/getById", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // The parsed SportsNews goes to onNews with no null check, so onNews can
                        // receive null when the data field parses to nothing.
                        SportsNews sportsNews = JSON.parseObject(jsonData.getData().toString(), SportsNews.class);
                        mView.onNews(sportsNews);
                    } else {
                        // If the envelope parsed to null, getMessage throws here and the catch
                        // reports the exception message instead.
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
    public void getNewsRecordList(Integer current, Integer size, String newsId) {
        HashMap<String, String> map = new HashMap<>();
        // Paging values always go out; a null Integer is sent as the text "null".
        map.put("current", String.valueOf(current));
        map.put("size", String.valueOf(size));
        map.put("newsId", newsId);
        OkHttpUtils.getInstance().post("https://api.sports.example/newsRecord/searchList", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Second parse of the envelope's data as a PageModel; a null data field
                        // makes toString throw, which the catch handles.
                        PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                        if (pageModel != null) {
                            mView.onNewsRecordList(pageModel);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else {
                        // A not-ok status shows the server message; a null envelope ends in the
                        // catch through the exception getMessage throws.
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
    public void getNewsRecordSave(SportsNewsRecord model) {
        // The caller builds the whole record; this method adds no fields and sends only its JSON
        // form.
        OkHttpUtils.getInstance().post("https://api.sports.example/newsRecord/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Only the envelope message is forwarded; the reply's data is ignored.
                        mView.onNewsRecordSave(jsonData.getMessage());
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
    public void getNewsRecordReportSave(SportsCommunityRecordReportParam model) {
        // Posts to the same endpoint with the same parameter type as
        // ReportDetailPresenter.getNewsRecordReportSave, but reports to this screen's view.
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
    public void getLike(SportsLikeRecord model) {
        // The like is saved from a caller-built SportsLikeRecord; the result is just the server
        // message passed to onLike.
        OkHttpUtils.getInstance().post("https://api.sports.example/likeRecord/save", JSON.toJSONString(model), new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        mView.onLike(jsonData.getMessage());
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
    public void getPullBlack(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // Unlike the other saves, this one sends a form map holding only userId rather than a JSON
        // model.
        OkHttpUtils.getInstance().post("https://api.sports.example/user/pullBlack", map, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        mView.onPullBlack(jsonData.getMessage());
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    // Parse errors and a null envelope both arrive here as an exception message.
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void requestFail(String obj) {
                // Transport failures go to the view unchanged.
                mView.showError(obj);
            }
        });
    }
}
