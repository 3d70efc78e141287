/*
 * Pairs a View and Presenter for a keyed search; getSearch takes one String key and onSearch
 * receives a SearchModel.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SearchModel;

public interface SearchFootballContract {

    interface View extends BaseContract.View<Presenter> {
        void onSearch(SearchModel searchModel);
    }

    interface Presenter extends BaseContract.Presenter {
        void getSearch(String key);
    }
}
