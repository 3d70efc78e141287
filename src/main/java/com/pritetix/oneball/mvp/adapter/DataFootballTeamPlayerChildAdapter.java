/*
 * Binds ranked player entries to rows showing rank, player name, stat value, player photo and team
 * logo, all taken directly from each data item.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballPlayerSortModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballTeamPlayerChildAdapter extends BaseQuickAdapter<FootballPlayerSortModel.data, BaseViewHolder> {
    private Context context;
    public DataFootballTeamPlayerChildAdapter(List<FootballPlayerSortModel.data> data, Context context) {
        super(R.layout.item_data_football_league_best_child, data);
        this.context = context;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final FootballPlayerSortModel.data item) {
        // The rank shown is sort plus one, so a sort of 0 displays as 1 and 4 as 5. String.valueOf
        // is needed because passing an int to setText would pick the overload that treats it as a
        // string resource id.
        helper.setText(R.id.tv_pm, String.valueOf(item.getSort()+1));
        helper.setText(R.id.tv_qy, item.getPlayerName());
        helper.setText(R.id.tv_num, String.valueOf(item.getValue()));
        ImageView ivPlayerLogo=(ImageView)helper.getView(R.id.iv_player_logo);
        ImageView ivteamLogo=(ImageView)helper.getView(R.id.iv_team_logo);

        GlideUtils.loadCustomerViewHolder(context, item.getPlayerPic(), ivPlayerLogo);
        GlideUtils.loadCustomerViewHolder(context, item.getTeamPic(), ivteamLogo);
    }
}
