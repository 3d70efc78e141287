/*
 * Binds FootballPlayerModel.honor entries into item_data_football_player_h rows, showing a team
 * logo when one exists, the honor_zh text and the season.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballPlayerModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballPlayerHAdapter extends BaseQuickAdapter<FootballPlayerModel.honor, BaseViewHolder> {

    private Context context;
    public DataFootballPlayerHAdapter(List<FootballPlayerModel.honor> data, Context context) {
        super(R.layout.item_data_football_player_h, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballPlayerModel.honor item) {
        // The logo is loaded only when a team model exists. Otherwise the ImageView is not
        // touched, so a recycled row keeps whatever image it held from its previous item.
        if(item.getTeamModel() != null){
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            GlideUtils.loadViewHolder(context,item.getTeamModel().getPic(),ivLogo);
        }
        helper.setText(R.id.tv_name,item.getHonor_zh());
        helper.setText(R.id.tv_season,item.getSeason());
    }
}
