/*
 * Fills a basketball team-data screen from the model held statically by DataTeamLqActivity, and
 * opens MatchBasketballDetailActivity for a tapped match. initView registers the fragment as the
 * click listener of the upcoming-match row and the past-match frame. onResume copies name, city,
 * arena, capacity and coach into text views, then fills the upcoming match and the last past
 * match, hiding each one when its data is absent. widgetClick reads the model again to get the id
 * of the match it opens.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataTeamLqActivity;
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.NameUtil;
import com.pritetix.oneball.utils.TimeUtil;

public class DataTeamLqFragment extends BaseFragment {
    @BindView(R.id.tv_mc)
    TextView tvMc;
    @BindView(R.id.tv_szcs)
    TextView tvSzcs;
    @BindView(R.id.tv_qc)
    TextView tvQc;
    @BindView(R.id.tv_kry)
    TextView tvKry;
    @BindView(R.id.tv_jlm)
    TextView tvJlm;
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
        return R.layout.fragment_data_team_lq;
    }

    @Override
    public void initView(View view) {
        // One listener, the fragment, serves both match views, and widgetClick tells them apart by
        // these ids.
        llMatch.setOnClickListener(this);
        flMatch.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // This refresh repeats on every resume from the current DataTeamLqActivity model. With no
        // model, the views keep what they showed before.
        super.onResume();
        if (DataTeamLqActivity.getModel() != null) {
            tvMc.setText(DataTeamLqActivity.getModel().getName_zh());
            tvSzcs.setText(DataTeamLqActivity.getModel().getCity());
            tvQc.setText(DataTeamLqActivity.getModel().getArena_zh());
            // The capacity is converted to a string first, because TextView.setText with an int
            // argument treats it as a resource id. For example, 18000 is shown as "18000".
            tvKry.setText(String.valueOf(DataTeamLqActivity.getModel().getCapacity()));
            tvJlm.setText(DataTeamLqActivity.getModel().getCoach_zh());

            // The row needs a match and a team list of at least two entries: index 0 is the home
            // side and index 1 the away side.
            if (DataTeamLqActivity.getModel().getMatchNew() != null && DataTeamLqActivity.getModel().getMatchNew().getTeam() != null) {
                llMatch.setVisibility(View.VISIBLE);
                tvHomeName.setText(DataTeamLqActivity.getModel().getMatchNew()
                        .getTeam().get(0).getChildModel().getName_zh());

                tvAwayName.setText(DataTeamLqActivity.getModel().getMatchNew()
                        .getTeam().get(1).getChildModel().getName_zh());
                tvTime.setText(TimeUtil.getDateByLong(DataTeamLqActivity.getModel().getMatchNew().getMatch_start_time()));
                GlideUtils.loadCustomerViewHolder(getActivity(), DataTeamLqActivity.getModel().getMatchNew()
                        .getTeam().get(0).getChildModel().getPic(), ivHomeLogo);
                GlideUtils.loadCustomerViewHolder(getActivity(), DataTeamLqActivity.getModel().getMatchNew()
                        .getTeam().get(1).getChildModel().getPic(), ivAwayLogo);
                // The status is turned into display text by NameUtil.lqName, unlike the football
                // screen, which uses OddsNameUtil.
                tvState.setText(NameUtil.lqName(DataTeamLqActivity.getModel().getMatchNew().getStatus()));
            } else {
                llMatch.setVisibility(View.GONE);
            }


            // An empty past-match list hides the frame. A null list is not handled, because size()
            // is called on it directly.
            if (DataTeamLqActivity.getModel().getMatchOldList().size() == 0) {
                flMatch.setVisibility(View.GONE);
            } else {
                flMatch.setVisibility(View.VISIBLE);

                // Only the last entry is shown: a list of three gives size() - 1 = 2. widgetClick
                // uses the same index, so a tap opens this match.
                BasketballMatchChildModel data = DataTeamLqActivity.getModel().getMatchOldList().get(DataTeamLqActivity.getModel().getMatchOldList().size() - 1);
                tvHomeNameOld.setText(data.getTeam().get(0).getChildModel().getName_zh());
                tvAwayNameOld.setText(data.getTeam().get(1).getChildModel().getName_zh());
                tvTimeOld.setText(TimeUtil.getDateByLong(data.getMatch_start_time()));

                GlideUtils.loadCustomerViewHolder(getActivity(), data.getTeam().get(0).getChildModel().getPic(), ivHomeLogoOld);
                GlideUtils.loadCustomerViewHolder(getActivity(), data.getTeam().get(1).getChildModel().getPic(), ivAwayLogoOld);
                // The score is the first element of each team's score array, home then away, for
                // example "98-95".
                tvScoreOld.setText(data.getTeam().get(0).getScore()[0] + "-" + data.getTeam().get(1).getScore()[0]);
            }

        }
    }

    @Override
    public void widgetClick(View v) {
        // The chosen match id is passed as a string under "data" to MatchBasketballDetailActivity.
        // For example, id 4021 is sent as "4021".
        Bundle bundle = new Bundle();
        int i = v.getId();
        if (i == R.id.fl_match) {
            bundle.putString("data", String.valueOf(DataTeamLqActivity.getModel().getMatchOldList().get(DataTeamLqActivity.getModel().getMatchOldList().size() - 1).getId()));
            IntentUtils.gotoActivity(getActivity(), MatchBasketballDetailActivity.class, bundle);

        } else if (i == R.id.ll_match) {
            // Reading getMatchNew() here depends on the row being visible, which onResume allows
            // only when it was non-null.
            bundle.putString("data", String.valueOf(DataTeamLqActivity.getModel().getMatchNew().getId()));
            IntentUtils.gotoActivity(getActivity(), MatchBasketballDetailActivity.class, bundle);

        }
    }
}
