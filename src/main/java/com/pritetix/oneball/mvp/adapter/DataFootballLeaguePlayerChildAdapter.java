/*
 * Fills item_data_football_league_best_child rows from FootballStatsSeasonModel.playerSort.data
 * entries: rank, player name, team name, value, and player and team logos. convert handles one
 * entry per bound row, and GlideUtils loads the images using the stored Context.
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

public class DataFootballLeaguePlayerChildAdapter extends BaseQuickAdapter<FootballStatsSeasonModel.playerSort.data, BaseViewHolder> {

    private Context context;
    public DataFootballLeaguePlayerChildAdapter(List<FootballStatsSeasonModel.playerSort.data> data, Context context) {
        super(R.layout.item_data_football_league_best_child, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballStatsSeasonModel.playerSort.data item) {
        // Sort counts from zero, so adding one gives a displayed rank that starts at 1; for
        // example, sort 2 appears as "3".
        helper.setText(R.id.tv_pm,String.valueOf(item.getSort()+1));
        helper.setText(R.id.tv_qy,item.getPlayerName());
        helper.setText(R.id.tv_qd,item.getTeamName());
        helper.setText(R.id.tv_num,item.getValue());
        ImageView ivPlayerLogo = helper.getView(R.id.iv_player_logo);
        ImageView ivTeamLogo = helper.getView(R.id.iv_team_logo);
        // Both logos are loaded again on every bind, which replaces any images left in a recycled
        // row.
        GlideUtils.loadCustomerViewHolder(context,item.getPlayerPic(),ivPlayerLogo);
        GlideUtils.loadCustomerViewHolder(context,item.getTeamPic(),ivTeamLogo);
    }
}
