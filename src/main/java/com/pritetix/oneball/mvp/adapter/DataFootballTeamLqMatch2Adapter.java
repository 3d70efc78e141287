/*
 * Binds one basketball match per row of the shared match-child layout. Team 0 of each item is
 * treated as home and team 1 as away. A row shows both team names twice (in tv_home/tv_away and in
 * tv_home_name/tv_away_name), the start time, the first score of each team, both logos and a
 * status label. Tapping the row opens the basketball match detail screen with the match id.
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

public class DataFootballTeamLqMatch2Adapter extends BaseQuickAdapter<BasketballMatchChildModel, BaseViewHolder> {

    private Context context;

    public DataFootballTeamLqMatch2Adapter(List<BasketballMatchChildModel> data, Context context) {
        super(R.layout.item_data_football_league_match_child, data);
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final BasketballMatchChildModel item) {

        TextView tvHome = (TextView) helper.getView(R.id.tv_home);
        TextView tvAway = (TextView) helper.getView(R.id.tv_away);
        TextView tvHomeName = (TextView) helper.getView(R.id.tv_home_name);
        TextView tvAwayName = (TextView) helper.getView(R.id.tv_away_name);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        TextView tvState = (TextView) helper.getView(R.id.tv_state);
        TextView tvHomeScore = (TextView) helper.getView(R.id.tv_home_score);
        TextView tvAwayScore = (TextView) helper.getView(R.id.tv_away_score);

        ImageView ivHomeLogo = (ImageView) helper.getView(R.id.iv_home_logo);
        ImageView ivAwayLogo = (ImageView) helper.getView(R.id.iv_away_logo);

        // Each item needs at least two team entries, each with a non-null child model. Otherwise
        // this line throws, and because nothing here catches it, binding of the row stops.
        tvHome.setText(item.getTeam().get(0).getChildModel().getName_zh());
        tvAway.setText(item.getTeam().get(1).getChildModel().getName_zh());

        tvHomeName.setText(item.getTeam().get(0).getChildModel().getName_zh());
        tvAwayName.setText(item.getTeam().get(1).getChildModel().getName_zh());

        // The start time is a long formatted by TimeUtil.getDateByLong, unlike the string times
        // that the schedule adapters format with getDate.
        tvTime.setText(TimeUtil.getDateByLong(item.getMatch_start_time()));
        // A null score array clears the score view. Otherwise only element 0 is shown,
        // and an empty array throws.
        if (item.getTeam().get(0).getScore()!=null)
        tvHomeScore.setText(item.getTeam().get(0).getScore()[0]);
        else
        tvHomeScore.setText("");
        if (item.getTeam().get(1).getScore()!=null)
        tvAwayScore.setText(item.getTeam().get(1).getScore()[0]);
        else
        tvAwayScore.setText("");

        // Logos are loaded straight from the child models with no empty check, unlike the schedule
        // adapters, which map empty logo strings to null.
        GlideUtils.loadCustomerViewHolder(context, item.getTeam().get(0).getChildModel().getPic(), ivHomeLogo);
        GlideUtils.loadCustomerViewHolder(context, item.getTeam().get(1).getChildModel().getPic(), ivAwayLogo);

        // The status is turned into its label by NameUtil.lqName; the football adapter uses
        // OddsNameUtil.getStateName instead.
        tvState.setText(NameUtil.lqName(item.getStatus()));

        LinearLayout llTeam = (LinearLayout) helper.getView(R.id.ll_match);
        llTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();
                // The numeric id is converted with String.valueOf because the bundle carries it as
                // a string under the key "data".
                bundle.putString("data",String.valueOf(item.getId()));
                IntentUtils.gotoActivity(context, MatchBasketballDetailActivity.class,bundle);

            }
        });

    }
}
