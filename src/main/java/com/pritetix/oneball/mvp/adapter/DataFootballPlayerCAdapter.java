/*
 * Shows FootballPlayerModel.career entries in item_data_football_player_c rows: the destination
 * team's logo, a line joining the source and destination team names, the transfer date and the
 * transfer fee. convert runs for each bound row.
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

public class DataFootballPlayerCAdapter extends BaseQuickAdapter<FootballPlayerModel.career, BaseViewHolder> {

    private Context context;
    public DataFootballPlayerCAdapter(List<FootballPlayerModel.career> data, Context context) {
        super(R.layout.item_data_football_player_c, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballPlayerModel.career item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // The logo always comes from the destination team model, never the source.
        GlideUtils.loadViewHolder(context,item.getTeamToModel().getPic(),ivLogo);
        // The label is the source team's name_zh, then the literal " 转会到 ", then the destination
        // team's name_zh. Both team models must be non-null, or this line throws while binding.
        helper.setText(R.id.tv_name,item.getTeamFromModel().getName_zh()+" 转会到 "+item.getTeamToModel().getName_zh());
        helper.setText(R.id.tv_time,item.getTransfer_date());
        helper.setText(R.id.tv_price,item.getTransfer_fee());
    }
}
