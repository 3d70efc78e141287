/*
 * Renders one ranked BasketballStatsSeasonModel.teamSort.data entry per
 * item_data_football_league_best_team_child row: rank, team name, value and team logo, with no
 * player columns. convert runs for each bound row.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.basketball.BasketballStatsSeasonModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballLeagueLqTeamChildAdapter extends BaseQuickAdapter<BasketballStatsSeasonModel.teamSort.data, BaseViewHolder> {

    private Context context;
    public DataFootballLeagueLqTeamChildAdapter(List<BasketballStatsSeasonModel.teamSort.data> data, Context context) {
        super(R.layout.item_data_football_league_best_team_child, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballStatsSeasonModel.teamSort.data item) {
        // The stored sort is zero-based, so adding one turns sort 0 into a displayed rank of "1".
        helper.setText(R.id.tv_pm,String.valueOf(item.getSort()+1));
        helper.setText(R.id.tv_qd,item.getTeamName());
        // The value goes through String.valueOf before it is set, so whatever getValue returns is
        // shown in its string form.
        helper.setText(R.id.tv_num,String.valueOf(item.getValue()));
        ImageView ivTeamLogo = helper.getView(R.id.iv_team_logo);
        GlideUtils.loadCustomerViewHolder(context,item.getTeamPic(),ivTeamLogo);
    }
}
