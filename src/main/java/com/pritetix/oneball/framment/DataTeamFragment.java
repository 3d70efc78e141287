/*
 * Fills a football team-data screen from the model held statically by DataTeamActivity, and opens
 * MatchDetailActivity for a tapped match. initView makes the fragment the click listener of the
 * upcoming-match row and the past-match frame. Each time the fragment resumes, onResume reads
 * DataTeamActivity.getModel() and copies into the bound views the team fields, one upcoming match
 * and the last entry of the past-match list. It hides either match view when its data is absent.
 * widgetClick reads the same model again, so the match it opens is the one onResume showed,
 * provided the model has not been replaced in between.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.OddsNameUtil;
import com.pritetix.oneball.utils.TimeUtil;

public class DataTeamFragment extends BaseFragment {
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
    @BindView(R.id.tv_ssls)
    TextView tvSsls;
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
    @BindView(R.id.fl_match)
    FrameLayout flMatch;
    @BindView(R.id.tv_time_old)
    TextView tvTimeOld;
    @BindView(R.id.tv_score_old)
    TextView tvScoreOld;
    @BindView(R.id.tv_home_name_old)
    TextView tvHomeNameOld;
    @BindView(R.id.tv_away_name_old)
    TextView tvAwayNameOld;
    @BindView(R.id.iv_home_logo_old)
    ImageView ivHomeLogoOld;
    @BindView(R.id.iv_away_logo_old)
    ImageView ivAwayLogoOld;

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_data_team;
    }

    @Override
    public void initView(View view) {
        // Both match views share one listener, the fragment itself, and widgetClick below branches
        // on these same two ids.
        llMatch.setOnClickListener(this);
        flMatch.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // This refresh runs on every resume, so the views show whatever model DataTeamActivity
        // holds at that moment. When it holds none, every view keeps its earlier content.
        super.onResume();
        if (DataTeamActivity.getModel() != null) {
            tvLs.setText(DataTeamActivity.getModel().getCoach_name());
            // The year is written only when it is non-empty. A null or empty year leaves the text
            // that the layout or an earlier resume put there.
            if (!TextUtils.isEmpty(DataTeamActivity.getModel().getYear())) {
                tvZlsm.setText(DataTeamActivity.getModel().getYear());
            }
            tvZlc.setText(DataTeamActivity.getModel().getCountry());
            tvDql.setText(DataTeamActivity.getModel().getArena_name());
            tvDqsj.setText(DataTeamActivity.getModel().getValue());

            // The upcoming-match row needs both a match and its team list. Team index 0 fills the
            // home side and index 1 the away side, so the list must hold at least two entries.
            if (DataTeamActivity.getModel().getMatchNew() != null && DataTeamActivity.getModel().getMatchNew().getTeam() != null) {
                llMatch.setVisibility(View.VISIBLE);
                tvHomeName.setText(DataTeamActivity.getModel().getMatchNew()
                        .getTeam().get(0).getChildModel().getName_zh());

                tvAwayName.setText(DataTeamActivity.getModel().getMatchNew()
                        .getTeam().get(1).getChildModel().getName_zh());
                tvTime.setText(TimeUtil.getDateByLong(DataTeamActivity.getModel().getMatchNew().getMatch_start_time()));
                GlideUtils.loadCustomerViewHolder(getActivity(), DataTeamActivity.getModel().getMatchNew()
                        .getTeam().get(0).getChildModel().getPic(), ivHomeLogo);
                GlideUtils.loadCustomerViewHolder(getActivity(), DataTeamActivity.getModel().getMatchNew()
                        .getTeam().get(1).getChildModel().getPic(), ivAwayLogo);
                tvState.setText(OddsNameUtil.getStateName(DataTeamActivity.getModel().getMatchNew().getStatus()));
            } else {
                llMatch.setVisibility(View.GONE);
            }


            // An empty past-match list hides the frame. The list itself must be non-null, because
            // size() is called on it directly.
            if (DataTeamActivity.getModel().getMatchOldList().size() == 0) {
                flMatch.setVisibility(View.GONE);
            } else {
                flMatch.setVisibility(View.VISIBLE);

                // Only the last past match is shown: with four entries, size() - 1 = 3 selects
                // index 3. widgetClick picks the same index, so the tapped frame opens the match
                // displayed here.
                FootballMatchChildModel data = DataTeamActivity.getModel().getMatchOldList().get(DataTeamActivity.getModel().getMatchOldList().size() - 1);
                tvHomeNameOld.setText(data.getTeam().get(0).getChildModel().getName_zh());
                tvAwayNameOld.setText(data.getTeam().get(1).getChildModel().getName_zh());
                tvTimeOld.setText(TimeUtil.getDateByLong(data.getMatch_start_time()));

                GlideUtils.loadCustomerViewHolder(getActivity(), data.getTeam().get(0).getChildModel().getPic(), ivHomeLogoOld);
                GlideUtils.loadCustomerViewHolder(getActivity(), data.getTeam().get(1).getChildModel().getPic(), ivAwayLogoOld);
                // The score joins the first element of each team's score array with a dash, home
                // first. For example, home {2, ...} and away {1, ...} give "2-1".
                tvScoreOld.setText(data.getTeam().get(0).getScore()[0] + "-" + data.getTeam().get(1).getScore()[0]);
            }

        }
    }

    @Override
    public void widgetClick(View v) {
        // Both branches start MatchDetailActivity with the match id converted to a string under
        // the key "data". For example, id 98765 is sent as "98765".
        Bundle bundle = new Bundle();
        int i = v.getId();
        if (i == R.id.fl_match) {
            // The model is read again here rather than cached, so this relies on the same list
            // onResume used still being in place.
            bundle.putString("data", String.valueOf(DataTeamActivity.getModel().getMatchOldList().get(DataTeamActivity.getModel().getMatchOldList().size() - 1).getId()));
            IntentUtils.gotoActivity(getActivity(), MatchDetailActivity.class, bundle);

        } else if (i == R.id.ll_match) {
            // This row is visible only when getMatchNew() was non-null at the last resume, which
            // is what makes reading its id here valid.
            bundle.putString("data", String.valueOf(DataTeamActivity.getModel().getMatchNew().getId()));
            IntentUtils.gotoActivity(getActivity(), MatchDetailActivity.class, bundle);

        }
    }
}
