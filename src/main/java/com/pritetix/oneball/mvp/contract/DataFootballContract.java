/*
 * Matches DataBasketballContract method for method, but the View receives a DataIndex instead of a
 * BasketballDataIndex.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.DataIndex;

public interface DataFootballContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onDataIndex(DataIndex model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getDataIndexIndex();
    }
}
