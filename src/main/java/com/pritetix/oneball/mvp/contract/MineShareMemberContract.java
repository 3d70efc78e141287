package com.pritetix.oneball.mvp.contract;

import com.pritetix.oneball.base.BaseContract;
import com.pritetix.oneball.mvp.model.PageModel;
import com.pritetix.oneball.mvp.model.SportsUserShare;

public interface MineShareMemberContract {
    interface View extends BaseContract.View<Presenter> {
        void onInfo(SportsUserShare sportsUserShare);

        void onList(PageModel pageModel);
    }

    /**
     * Info takes only userId, while the paged list filters by parentId or superiorId.
     */
    interface Presenter extends BaseContract.Presenter {
        void getInfo(String userId);

        void getList(Integer pageIndex, Integer pageSize, String parentId, String superiorId);
    }
}
