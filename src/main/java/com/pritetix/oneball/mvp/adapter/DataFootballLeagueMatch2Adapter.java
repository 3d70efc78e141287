/*
 * Shows a flat list of FootballMatchChildModel matches, each in an
 * item_data_football_league_match_child row. For each match, convert treats entry 0 of getTeam()
 * as home and entry 1 as away. It writes their name_zh into both tv_home/tv_away and
 * tv_home_name/tv_away_name, and fills in the first score element, the logos, the formatted start
 * time and a status label from OddsNameUtil. Tapping the row opens MatchDetailActivity, passing
 * the match id as a string in a Bundle under "data".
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

public class DataFootballLeagueMatch2Adapter extends BaseQuickAdapter<FootballMatchChildModel, BaseViewHolder> {

    private Context context;
    public DataFootballLeagueMatch2Adapter(List<FootballMatchChildModel> data, Context context) {
        super(R.layout.item_data_football_league_match_child, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballMatchChildModel item) {
        // getTeam() must hold at least two entries, each with a non-null child model, or the
        // get(1) and getChildModel calls throw while the row is bound.
        helper.setText(R.id.tv_home,  item.getTeam().get(0).getChildModel().getName_zh());
        helper.setText(R.id.tv_away,  item.getTeam().get(1).getChildModel().getName_zh());
        TextView tvHomeName = helper.getView(R.id.tv_home_name);
        TextView tvAwayName = helper.getView(R.id.tv_away_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvState = helper.getView(R.id.tv_state);

        TextView tvHomeScore = helper.getView(R.id.tv_home_score);
        TextView tvAwayScore = helper.getView(R.id.tv_away_score);
        ImageView ivHomeLogo = helper.getView(R.id.iv_home_logo);
        ImageView ivAwayLogo = helper.getView(R.id.iv_away_logo);
        tvHomeName.setText(item.getTeam().get(0).getChildModel().getName_zh());
        tvAwayName.setText(item.getTeam().get(1).getChildModel().getName_zh());
        // Each space in the formatted start time becomes a newline, so a date part and a time part
        // separated by one space appear stacked on two lines.
        tvTime.setText(TimeUtil.getDateByLong(item.getMatch_start_time()).replace(" ","\n"));

        // Only element 0 of each team's score array is shown, so each array must have at least one
        // element.
        tvHomeScore.setText(item.getTeam().get(0).getScore()[0]);
        tvAwayScore.setText(item.getTeam().get(1).getScore()[0]);

        GlideUtils.loadCustomerViewHolder(context,item.getTeam().get(0).getChildModel().getPic(),ivHomeLogo);
        GlideUtils.loadCustomerViewHolder(context,item.getTeam().get(1).getChildModel().getPic(),ivAwayLogo);
        tvState.setText(OddsNameUtil.getStateName(item.getStatus()));
        LinearLayout llMatch = helper.getView(R.id.ll_match);
        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // row always opens the match it currently shows. The captured item supplies the id at the
        // moment of the click.
        llMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("data",String.valueOf(item.getId()));
                IntentUtils.gotoActivity(context, MatchDetailActivity.class,bundle);
            }
        });
        ImageView ivOdds = helper.getView(R.id.iv_odds);
        // When has_odds equals 1 the odds icon is INVISIBLE, which keeps its space. Any other
        // value, including 0, makes it VISIBLE.
        if (item.getHas_odds()==1){
            ivOdds.setVisibility(View.INVISIBLE);
        }else{
            ivOdds.setVisibility(View.VISIBLE);
        }
    }
}
