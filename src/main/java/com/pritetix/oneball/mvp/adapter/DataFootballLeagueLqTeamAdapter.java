/*
 * Binds BasketballStatsSeasonModel.teamSort entries into the same item_data_football_league_best
 * layout that the player category list uses. It writes the name and switches the row between two
 * looks based on isCheck. BaseQuickAdapter invokes convert for each row it binds, and the stored
 * Context supplies the colours.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.basketball.BasketballStatsSeasonModel;

import java.util.List;

public class DataFootballLeagueLqTeamAdapter extends BaseQuickAdapter<BasketballStatsSeasonModel.teamSort, BaseViewHolder> {

    private Context context;
    public DataFootballLeagueLqTeamAdapter(List<BasketballStatsSeasonModel.teamSort> data, Context context) {
        super(R.layout.item_data_football_league_best, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballStatsSeasonModel.teamSort item) {
        TextView tvName = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name,item.getName());
        RelativeLayout llItem = helper.getView(R.id.ll_item);
        View viewLine = helper.getView(R.id.view_line);
        // A checked row gets color_CC0000 text on white with the divider visible. An unchecked row
        // gets black text on color_F5F5F5 with the divider GONE, which removes it from the layout.
        // Every branch resets all three properties so that recycled views stay consistent.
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
