/*
 * Reuses the football career layout item_data_football_player_c for BasketballPlayerModel.career
 * entries. Each row shows the team logo, the team's name_zh and the season in the time field.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.basketball.BasketballPlayerModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballPlayerLqCAdapter extends BaseQuickAdapter<BasketballPlayerModel.career, BaseViewHolder> {

    private Context context;
    public DataFootballPlayerLqCAdapter(List<BasketballPlayerModel.career> data, Context context) {
        super(R.layout.item_data_football_player_c, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballPlayerModel.career item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // getTeamModel() must be non-null, because both the logo and the name are read from it
        // without a check.
        GlideUtils.loadViewHolder(context,item.getTeamModel().getPic(),ivLogo);
        helper.setText(R.id.tv_name,item.getTeamModel().getName_zh());
        helper.setText(R.id.tv_time,item.getSeason());
        // This adapter fills no price, so tv_price is set GONE on every bind, which also removes
        // its space from the shared layout.
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setVisibility(View.GONE);
    }
}
