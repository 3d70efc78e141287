/*
 * Lists FootballStatsSeasonModel.playerSort categories as rows of item_data_football_league_best.
 * Each row shows a name and a selected or unselected look taken from isCheck. BaseQuickAdapter
 * calls convert for each bound row, and the stored Context resolves the colours.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballStatsSeasonModel;

import java.util.List;

public class DataFootballLeaguePlayerAdapter extends BaseQuickAdapter<FootballStatsSeasonModel.playerSort, BaseViewHolder> {

    private Context context;
    public DataFootballLeaguePlayerAdapter(List<FootballStatsSeasonModel.playerSort> data, Context context) {
        super(R.layout.item_data_football_league_best, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballStatsSeasonModel.playerSort item) {
        TextView tvName = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name,item.getName());
        RelativeLayout llItem = helper.getView(R.id.ll_item);
        View viewLine = helper.getView(R.id.view_line);
        // The row's style depends only on the item's check flag, which convert reads only when the
        // row is bound. To move the highlight, the flag must change on the items and the adapter
        // must then be refreshed.
        if (item.isCheck()){
            tvName.setTextColor(context.getColor(R.color.color_CC0000));
            llItem.setBackgroundColor(context.getColor(R.color.white));
            viewLine.setVisibility(View.VISIBLE);
        }else{
            tvName.setTextColor(context.getColor(R.color.black));
            viewLine.setVisibility(View.GONE);
            llItem.setBackgroundColor(context.getColor(R.color.color_F5F5F5));
        }
    }
}
