/*
 * Declares a View that receives a BasketballDataIndex and a Presenter with one argument-free
 * request method, both bound through BaseContract.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.basketball.BasketballDataIndex;

public interface DataBasketballContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onDataIndex(BasketballDataIndex model);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getDataIndexIndex();
    }
}
