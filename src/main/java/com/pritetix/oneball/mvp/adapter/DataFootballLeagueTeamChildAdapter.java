/*
 * Shows one FootballStatsSeasonModel.teamSort.data entry per
 * item_data_football_league_best_team_child row: rank, team name, value and team logo, without
 * player columns. convert runs for each row as it is bound.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballStatsSeasonModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballLeagueTeamChildAdapter extends BaseQuickAdapter<FootballStatsSeasonModel.teamSort.data, BaseViewHolder> {

    private Context context;
    public DataFootballLeagueTeamChildAdapter(List<FootballStatsSeasonModel.teamSort.data> data, Context context) {
        super(R.layout.item_data_football_league_best_team_child, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballStatsSeasonModel.teamSort.data item) {
        // The stored sort is zero-based, so adding one makes sort 0 display as rank "1".
        helper.setText(R.id.tv_pm,String.valueOf(item.getSort()+1));
        helper.setText(R.id.tv_qd,item.getTeamName());
        // String.valueOf turns the value into text, so the row shows its string form whatever type
        // getValue returns.
        helper.setText(R.id.tv_num,String.valueOf(item.getValue()));
        ImageView ivTeamLogo = helper.getView(R.id.iv_team_logo);
        GlideUtils.loadCustomerViewHolder(context,item.getTeamPic(),ivTeamLogo);
    }
}
