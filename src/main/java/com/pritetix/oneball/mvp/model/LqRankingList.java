/*
 * Acts as the league header for an expandable standings list: level 0 with item type TYPE_LEVEL_0,
 * sitting above LqRanking rows of TYPE_LEVEL_1.
 */
package com.pritetix.oneball.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pritetix.oneball.mvp.adapter.DataBasketballLeagueIntegerAdapter;

import java.util.List;

/**
 * 篮球积分排名
 */
public class LqRankingList extends AbstractExpandableItem<LqRanking> implements MultiItemEntity {

    private String league;
    /**
     * This list is separate from the sub-items kept by AbstractExpandableItem, so filling it alone
     * gives the header no children to expand.
     */
    private List<LqRanking> lqRankingList;

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public List<LqRanking> getLqRankingList() {
        return lqRankingList;
    }

    public void setLqRankingList(List<LqRanking> lqRankingList) {
        this.lqRankingList = lqRankingList;
    }

    @Override
    public int getItemType() {
        return DataBasketballLeagueIntegerAdapter.TYPE_LEVEL_0;
    }

    /**
     * Level 0 marks this as the top of the hierarchy, matching TYPE_LEVEL_0 above.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
