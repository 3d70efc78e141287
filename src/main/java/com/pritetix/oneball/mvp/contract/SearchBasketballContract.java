/*
 * Pairs a View and Presenter for a keyed search whose result arrives as SearchModelLq, unlike the
 * SearchModel in SearchFootballContract.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SearchModelLq;

public interface SearchBasketballContract {

    interface View extends BaseContract.View<Presenter> {
        void onSearch(SearchModelLq searchModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getSearch(String key);
    }
}
