/*
 * Loads banners, a match list and a page of news for HomeChildContract.View. Each method posts
 * form values and parses the reply into JsonData. On success it parses the data field again into a
 * PageModel or a list before calling the view. A reply whose code is -1 shows its message and then
 * calls the same method again, so one call can lead to several requests and several showError
 * calls. Other failing codes, transport failures and parse exceptions each end in a single
 * showError.
 */
package com.pritetix.oneball.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.contract.HomeChildContract;
import com.pritetix.oneball.mvp.model.JsonData;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsBanner;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class HomeChildPresenter extends BasePresenter<HomeChildContract.View> implements HomeChildContract.Presenter {

    private HomeChildContract.View mView;

    public HomeChildPresenter(HomeChildContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getBannerList() {
        // The map is empty, so the banner request carries no form fields at all.
        HashMap<String, String> params = new HashMap<>();
        OkHttpUtils.getInstance().post("https://api.scores.example/banner/searchList", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        // Banners arrive wrapped in a page. data is parsed to PageModel and then
                        // its records are parsed again as SportsBanner, so a page whose records is
                        // null throws at toString() and is reported by the catch.
                        PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                        if (pageModel != null) {
                            List<SportsBanner> sportsBannerList = JSON.parseArray(pageModel.getRecords().toString(), SportsBanner.class);
                            mView.onBannerList(sportsBannerList);
                        } else {
                            // Reached when parsing the data text yields no PageModel; the envelope
                            // message is shown in place of a banner list.
                            mView.showError(jsonData.getMessage());
                        }
                    } else if (jsonData.getCode() == -1) {
                        // code -1: show the message and request again
                        mView.showError(jsonData.getMessage());
                        // The retry goes back through this same method, so it repeats for as long
                        // as the server keeps answering -1. A failing code other than -1 shows
                        // its message.
                        getBannerList();
                    } else {
                        mView.showError(jsonData.getMessage());
                    }
                } catch (Exception e) {
                    // A reply that parses to a null JsonData also ends here, because the -1 check
                    // reads getCode() on it and the resulting exception's message is shown.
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
    public void getMatchList() {
        HashMap<String, String> params = new HashMap<>();
        OkHttpUtils.getInstance().post("https://api.scores.example/getMatchList", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        if (jsonData != null) {
                            // Matches are not paged: data is parsed straight into a list of
                            // SportsMatch with no PageModel step.
                            List<SportsMatch> sportsMatchList = JSON.parseArray(jsonData.getData().toString(), SportsMatch.class);
                            mView.onMatchList(sportsMatchList);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else if (jsonData.getCode() == -1) {
                        mView.showError(jsonData.getMessage());
                        // On -1 the match list is requested again with the same empty parameters,
                        // exactly as the banner request does.
                        getMatchList();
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
    public void getNewsList(Integer current, Integer size, String newsName, Integer classifyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", String.valueOf(current));
        params.put("size", String.valueOf(size));
        // current and size are always sent, newsName only when it is non-empty and classifyId only
        // when it is non-null. For example, current 1, size 10, newsName "" and classifyId null
        // sends just current=1 and size=10.
        if (!TextUtils.isEmpty(newsName)) {
            params.put("newsName", newsName);
        }
        if (classifyId != null) {
            params.put("classifyId", String.valueOf(classifyId));
        }
        OkHttpUtils.getInstance().post("https://api.scores.example/news/searchList", params, new OkHttpUtils.RequestCallBack<String>() {
            @Override
            public void requestSuccess(final String obj) {
                try {
                    JsonData jsonData = JSON.parseObject(obj, JsonData.class);
                    if (jsonData != null && jsonData.isOk()) {
                        PageModel pageModel = JSON.parseObject(jsonData.getData().toString(), PageModel.class);
                        if (pageModel != null) {
                            // Unlike the banner path, the whole PageModel goes to the view, and
                            // its records are left unparsed here.
                            mView.onNewsList(pageModel);
                        } else {
                            mView.showError(jsonData.getMessage());
                        }
                    } else if (jsonData.getCode() == -1) {
                        mView.showError(jsonData.getMessage());
                        // This retry reuses the caller's arguments. It asks for the same page,
                        // size, name filter and classifyId.
                        getNewsList(current, size, newsName, classifyId);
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
