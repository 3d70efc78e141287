/*
 * Shows a league's details and one featured match, all read from the static
 * DataLeagueActivity.getModel(). The views are filled in onResume, so they refresh each time the
 * fragment becomes visible. Nothing is filled while that model is null. The match card is hidden
 * when the model has no match. Tapping the visible card opens MatchDetailActivity for that match's
 * id.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueActivity;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.OddsNameUtil;
import com.pritetix.oneball.utils.TimeUtil;

public class DataLeagueFragment extends BaseFragment {

    @BindView(R.id.tv_ls)
    TextView tvLs;
    @BindView(R.id.tv_zlsm)
    TextView tvZlsm;
    @BindView(R.id.tv_zlc)
    TextView tvZlc;
    @BindView(R.id.tv_dql)
    TextView tvDql;
    @BindView(R.id.tv_dqsj)
    TextView tvDqsj;
    @BindView(R.id.tv_ssgj)
    TextView tvSsgj;
    @BindView(R.id.tv_ssqy)
    TextView tvQy;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_league;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        // Card taps are handled in widgetClick.
        llMatch.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.ll_match) {//单个赛事
            Bundle bundle = new Bundle();
            // The card is shown only when the match model is non-null, so a tap can read the match
            // id here; it is passed as a string under "data".
            bundle.putString("data", String.valueOf(DataLeagueActivity.getModel().getMatchModel().getId()));
            IntentUtils.gotoActivity(getActivity(), MatchDetailActivity.class, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no model, every view keeps its layout default.
        if (DataLeagueActivity.getModel() != null) {
            // Type 1 selects the lsm label, type 2 selects bs, and any other value, such as 0 or
            // 3, selects yys.
            if (DataLeagueActivity.getModel().getType() == 1) {
                tvLs.setText(getString(R.string.match_data_league_lsm));
            } else if (DataLeagueActivity.getModel().getType() == 2) {
                tvLs.setText(getString(R.string.match_data_league_bs));
            } else {
                tvLs.setText(getString(R.string.match_data_league_yys));
            }
            tvDqsj.setText(DataLeagueActivity.getModel().getCurrent_season_name());
            tvSsgj.setText(DataLeagueActivity.getModel().getCountry());
            tvQy.setText(DataLeagueActivity.getModel().getArea());
            // GONE removes the card from the layout and stops it from receiving taps.
            if (DataLeagueActivity.getModel().getMatchModel() == null) {
                llMatch.setVisibility(View.GONE);
            } else {
                llMatch.setVisibility(View.VISIBLE);
                // Team entry 0 fills the home side and entry 1 the away side, so the list needs at
                // least two entries.
                tvHomeName.setText(DataLeagueActivity.getModel().getMatchModel().getTeam().get(0).getChildModel().getName_zh());
                tvAwayName.setText(DataLeagueActivity.getModel().getMatchModel().getTeam().get(1).getChildModel().getName_zh());
                // The start time is turned into display text by TimeUtil.getDateByLong.
                tvTime.setText(TimeUtil.getDateByLong(DataLeagueActivity.getModel().getMatchModel().getMatch_start_time()));
                GlideUtils.loadCustomerViewHolder(getActivity(), DataLeagueActivity.getModel().getMatchModel().getTeam().get(0).getChildModel().getPic(), ivHomeLogo);
                GlideUtils.loadCustomerViewHolder(getActivity(), DataLeagueActivity.getModel().getMatchModel().getTeam().get(1).getChildModel().getPic(), ivAwayLogo);
                // The status code is mapped to a display name by OddsNameUtil.getStateName.
                tvState.setText(OddsNameUtil.getStateName(DataLeagueActivity.getModel().getMatchModel().getStatus()));
            }
        }
    }
}
