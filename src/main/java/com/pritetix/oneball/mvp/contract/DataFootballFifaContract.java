/*
 * Declares a View that receives a List of DataFifaType and a Presenter whose getFifa request takes
 * no arguments.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.DataFifaType;

import java.util.List;

public interface DataFootballFifaContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onFifa(List<DataFifaType> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getFifa();
    }
}
