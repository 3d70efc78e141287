/*
 * Binds one football match per row of the shared match-child layout, treating team 0 as home and
 * team 1 as away. A row shows the team names in both name view pairs, the start time, the first
 * score of each team, both logos and a status label. Tapping the row opens MatchDetailActivity
 * with the match id.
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
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.OddsNameUtil;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class DataFootballTeamMatch2Adapter extends BaseQuickAdapter<FootballMatchChildModel, BaseViewHolder> {

    private Context context;

    public DataFootballTeamMatch2Adapter(List<FootballMatchChildModel> data, Context context) {
        super(R.layout.item_data_football_league_match_child, data);
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final FootballMatchChildModel item) {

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

        // Each item must hold at least two team entries with non-null child models. A shorter list
        // throws IndexOutOfBoundsException, and nothing in this method catches it.
        tvHome.setText(item.getTeam().get(0).getChildModel().getName_zh());
        tvAway.setText(item.getTeam().get(1).getChildModel().getName_zh());

        tvHomeName.setText(item.getTeam().get(0).getChildModel().getName_zh());
        tvAwayName.setText(item.getTeam().get(1).getChildModel().getName_zh());

        // Here the time is a long epoch value, shown on one line, whereas the schedule adapters
        // split their string dates onto two lines.
        tvTime.setText(TimeUtil.getDateByLong(item.getMatch_start_time()));
        // Only the first score element is shown. When the score array is null the view is
        // cleared.
        if (item.getTeam().get(0).getScore()!=null)
        tvHomeScore.setText(item.getTeam().get(0).getScore()[0]);
        else
        tvHomeScore.setText("");
        if (item.getTeam().get(1).getScore()!=null)
        tvAwayScore.setText(item.getTeam().get(1).getScore()[0]);
        else
        tvAwayScore.setText("");

        // The pic values go to the image loader unchecked, so a null or empty pic is forwarded as
        // is.
        GlideUtils.loadCustomerViewHolder(context, item.getTeam().get(0).getChildModel().getPic(), ivHomeLogo);
        GlideUtils.loadCustomerViewHolder(context, item.getTeam().get(1).getChildModel().getPic(), ivAwayLogo);

        // The status is already numeric here, so no parseInt step can fail, unlike the schedule
        // adapters, which parse a string state.
        tvState.setText(OddsNameUtil.getStateName(item.getStatus()));

        LinearLayout llTeam = (LinearLayout) helper.getView(R.id.ll_match);
        llTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();
                // The bundle key "data" holds the id as a string, the same key the schedule
                // adapters use when they open MatchDetailActivity.
                bundle.putString("data",String.valueOf(item.getId()));
                IntentUtils.gotoActivity(context, MatchDetailActivity.class,bundle);

            }
        });

    }
}
