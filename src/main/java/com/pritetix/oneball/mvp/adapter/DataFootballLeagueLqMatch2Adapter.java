/*
 * Binds basketball matches to item_data_football_league_match_child rows. Team 0 of each item
 * fills the home views and team 1 the away views. A row shows names, logos, first score entries,
 * start time, a status label from NameUtil.lqName and an odds icon. Tapping the row opens
 * MatchBasketballDetailActivity for that match's id.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.NameUtil;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class DataFootballLeagueLqMatch2Adapter extends BaseQuickAdapter<BasketballMatchChildModel, BaseViewHolder> {
    private Context context;
    public DataFootballLeagueLqMatch2Adapter(List<BasketballMatchChildModel> list, Context context) {
        super(R.layout.item_data_football_league_match_child,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballMatchChildModel item) {
        // The item must hold at least two teams with non-null child models. Nothing here is
        // guarded, so a shorter list throws IndexOutOfBoundsException during binding.
        helper.setText(R.id.tv_home,item.getTeam().get(0).getChildModel().getName_zh());
        helper.setText(R.id.tv_away,item.getTeam().get(1).getChildModel().getName_zh());


        TextView tvHomeName = helper.getView(R.id.tv_home_name);
        TextView tvAwayName = helper.getView(R.id.tv_away_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView homeScore = helper.getView(R.id.tv_home_score);
        TextView awayScore = helper.getView(R.id.tv_away_score);

        ImageView homeLogo = helper.getView(R.id.iv_home_logo);
        ImageView awayLogo = helper.getView(R.id.iv_away_logo);

        tvHomeName.setText(item.getTeam().get(0).getChildModel().getName_zh());
        tvAwayName.setText(item.getTeam().get(1).getChildModel().getName_zh());
        // Every space in the formatted start time becomes a line break, so a "date time" string
        // shows date over time.
        tvTime.setText(TimeUtil.getDateByLong(item.getMatch_start_time()).replace(" ","\n"));

        // Only the first element of each team's score array is shown. An empty array throws
        // ArrayIndexOutOfBoundsException.
        homeScore.setText(item.getTeam().get(0).getScore()[0]);
        awayScore.setText(item.getTeam().get(1).getScore()[0]);

        GlideUtils.loadCustomerViewHolder(context, item.getTeam().get(0).getChildModel().getPic(), homeLogo);
        GlideUtils.loadCustomerViewHolder(context, item.getTeam().get(1).getChildModel().getPic(), awayLogo);

        tvState.setText(NameUtil.lqName(item.getStatus()));

        LinearLayout linearLayout = helper.getView(R.id.ll_match);
        // The listener is replaced on each bind and captures this bind's item, so a reused row
        // opens the match it currently shows.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The match id is passed to MatchBasketballDetailActivity as a "data" string, using the
                // adapter's own context to start it.
                bundle.putString("data",String.valueOf(item.getId()));
                IntentUtils.gotoActivity(DataFootballLeagueLqMatch2Adapter.this.context, MatchBasketballDetailActivity.class,bundle);
            }
        });

        ImageView imageView = helper.getView(R.id.iv_odds);
        // A value of 1 makes the icon INVISIBLE, keeping its space in the layout; any other value
        // shows it. Both branches are set because holders are reused across rows.
        if (item.getHas_odds() == 1){
            imageView.setVisibility(View.INVISIBLE);
        }else{
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
