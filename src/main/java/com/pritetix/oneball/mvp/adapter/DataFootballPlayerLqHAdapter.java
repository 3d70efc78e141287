/*
 * Binds each honor of a basketball player model to one row of the item_data_football_player_h
 * layout, showing the league logo, the Chinese honor name and the season.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.basketball.BasketballPlayerModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballPlayerLqHAdapter extends BaseQuickAdapter<BasketballPlayerModel.honor, BaseViewHolder> {

    private Context context;

    public DataFootballPlayerLqHAdapter(List<BasketballPlayerModel.honor> data, Context context) {
        super(R.layout.item_data_football_player_h, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BasketballPlayerModel.honor item) {
        // The league model can be null. In that case no image load is issued, so on a reused
        // holder the logo view keeps whatever the previous row loaded into it.
        if (item.getLeagueModel()!=null)
            GlideUtils.loadViewHolder(context,item.getLeagueModel().getPic(), (ImageView) helper.getView(R.id.iv_logo));

        helper.setText(R.id.tv_name, item.getHonor_zh());

        helper.setText(R.id.tv_season, item.getSeason());

    }
}
