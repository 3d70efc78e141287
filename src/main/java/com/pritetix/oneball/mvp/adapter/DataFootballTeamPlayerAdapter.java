/*
 * Binds a selectable list of player-ranking categories. The row whose model reports isCheck() gets
 * red text, a white background and a visible line; the other rows get black text, a grey
 * background and a hidden line.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballPlayerSortModel;

import java.util.List;

public class DataFootballTeamPlayerAdapter extends BaseQuickAdapter<FootballPlayerSortModel, BaseViewHolder> {

    private Context context;

    public DataFootballTeamPlayerAdapter(List<FootballPlayerSortModel> data, Context context) {
        super(R.layout.item_data_football_league_best, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FootballPlayerSortModel item) {

        TextView tvTitle = (TextView) helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        RelativeLayout llItem = (RelativeLayout) helper.getView(R.id.ll_item);
        View view = helper.getView(R.id.view_line);

        // Both branches set all three properties so that a reused holder never carries a previous
        // row's highlight. The selection lives in the models, so changing it needs the items
        // updated and the adapter refreshed.
        if (item.isCheck()) {

            tvTitle.setTextColor(context.getColor(R.color.color_CC0000));

            llItem.setBackgroundColor(context.getColor(R.color.white));

            view.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(context.getColor(R.color.black));
            view.setVisibility(View.GONE);
            llItem.setBackgroundColor(context.getColor(R.color.color_F5F5F5));
        }
    }
}
