/*
 * Renders a two-level basketball standings list from one flat list of MultiItemEntity items. Type
 * 0 rows are headers showing an LqRankingList league name. Type 1 rows show one LqRanking team's
 * order, name, win scale and home and away record. The constructor's addItemType calls pick each
 * row's layout from the item's type, and convert uses the same type to choose the cast.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.LqRanking;
import com.pritetix.oneball.mvp.model.LqRankingList;

import java.util.List;

/**
 * 篮球联赛积分
 */
public class DataBasketballLeagueIntegerAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * Each item's getItemType must return one of these two values, or no layout or branch in
     * convert matches it.
     */
    public static final int TYPE_LEVEL_1 = 1;

    private Context context;

    public DataBasketballLeagueIntegerAdapter(List<MultiItemEntity> list, Context context) {
        super(list);
        this.context = context;
        addItemType(TYPE_LEVEL_0, R.layout.item_data_basketball_league_integer);
        addItemType(TYPE_LEVEL_1, R.layout.item_data_basketball_league_integer_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // A type 0 item that is not an LqRankingList throws ClassCastException here,
                // outside any try.
                LqRankingList lists = (LqRankingList) item;
                helper.setText(R.id.tv_name, lists.getLeague());
                break;
            case TYPE_LEVEL_1:
                LqRanking child = (LqRanking) item;
                // Any exception in this block is swallowed, and the setText calls after the
                // failing one are skipped for that row.
                try {
                    LinearLayout llMatch = helper.getView(R.id.ll_match);
                    llMatch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",child.getTeamID());
                        }
                    });
                    helper.setText(R.id.tv_j_one, child.getTotalOrder());
                    helper.setText(R.id.tv_j_two, child.getName());
                    helper.setText(R.id.tv_j_three, child.getWinScale());
                    // Home wins, home losses, away wins and away losses are joined by slashes, so
                    // 10, 2, 8 and 4 give 10/2/8/4.
                    helper.setText(R.id.tv_j_four, child.getHomewin()+"/"+child.getHomeloss()+"/"+child.getAwaywin()+"/"+child.getAwayloss());
                }catch (Exception e){}
                break;
        }
    }
}
