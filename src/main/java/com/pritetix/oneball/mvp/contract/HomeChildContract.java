/*
 * Declares a View with three callbacks, for a list of SportsBanner, a list of SportsMatch and a
 * PageModel, and a Presenter with three requests, two of them argument-free.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsBanner;
import com.pritetix.oneball.mvp.model.SportsMatch;

import java.util.List;

public interface HomeChildContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onBannerList(List<SportsBanner> models);

        void onMatchList(List<SportsMatch> models);

        /**
         * Receives a PageModel rather than a list, unlike the other two callbacks.
         */
        void onNewsList(PageModel model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getBannerList();

        void getMatchList();

        /**
         * current, size and classifyId are boxed and may be null.
         */
        void getNewsList(Integer current, Integer size, String newsName, Integer classifyId);
    }
}
