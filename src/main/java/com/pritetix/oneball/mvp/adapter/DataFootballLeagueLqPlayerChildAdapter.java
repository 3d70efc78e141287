/*
 * Fills item_data_football_league_best_child rows from BasketballStatsSeasonModel.playerSort.data
 * entries, one per row: rank, player name, team name, value, and player and team logos. convert
 * runs for each bound row, and GlideUtils loads both images using the stored Context.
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

public class DataFootballLeagueLqPlayerChildAdapter extends BaseQuickAdapter<BasketballStatsSeasonModel.playerSort.data, BaseViewHolder> {

    private Context context;
    public DataFootballLeagueLqPlayerChildAdapter(List<BasketballStatsSeasonModel.playerSort.data> data, Context context) {
        super(R.layout.item_data_football_league_best_child, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballStatsSeasonModel.playerSort.data item) {
        // The sort field is zero-based, so one is added before display: sort 0 shows as "1" and
        // sort 4 shows as "5".
        helper.setText(R.id.tv_pm,String.valueOf(item.getSort()+1));
        helper.setText(R.id.tv_qy,item.getPlayerName());
        helper.setText(R.id.tv_qd,item.getTeamName());
        helper.setText(R.id.tv_num,item.getValue());
        ImageView ivPlayerLogo = helper.getView(R.id.iv_player_logo);
        ImageView ivTeamLogo = helper.getView(R.id.iv_team_logo);
        // Both images are requested on every bind, so a recycled row's logos are replaced with
        // those of the current item.
        GlideUtils.loadCustomerViewHolder(context,item.getPlayerPic(),ivPlayerLogo);
        GlideUtils.loadCustomerViewHolder(context,item.getTeamPic(),ivTeamLogo);
    }
}
