/*
 * Declares a View receiving a list of SportsNewsClassify and a Presenter whose getList request
 * takes no arguments.
 */
package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.SportsNewsClassify;

import java.util.List;

public interface HomeContract {

    //V
    interface View extends BaseContract.View<Presenter>{

        void onList(List<SportsNewsClassify> models);
    }

    //P
    interface Presenter extends BaseContract.Presenter{

        void getList();
    }
}
