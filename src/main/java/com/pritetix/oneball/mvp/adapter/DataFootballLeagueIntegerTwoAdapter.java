/*
 * Shows one group's football standings, one FootballSeasonModel.group.teamFull per row, in
 * item_data_football_league_integer_child_two. Each row holds rank, team name and logo, matches
 * played, win/draw/loss, goals for and against, and points. tv_state is hidden for every row.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballSeasonModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballLeagueIntegerTwoAdapter extends BaseQuickAdapter<FootballSeasonModel.group.teamFull, BaseViewHolder> {
    private Context context;

    public DataFootballLeagueIntegerTwoAdapter(List<FootballSeasonModel.group.teamFull> list, Context context) {
        super(R.layout.item_data_football_league_integer_child_two, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballSeasonModel.group.teamFull item) {
        // Any exception in this block is swallowed, and the remaining assignments for that row are
        // skipped.
        try {
            helper.setText(R.id.tv_j_one, String.valueOf(item.getRank()));
            ImageView imageView = helper.getView(R.id.iv_team_logo);
            LinearLayout llMatch = helper.getView(R.id.ll_match);
            // The team name and logo come only from the child model. When it is null, tv_j_two and
            // the logo are not touched on this bind.
            if (item.getChildModel() != null) {
                helper.setText(R.id.tv_j_two, item.getChildModel().getName_zh());
                GlideUtils.loadCustomerViewHolder(context, item.getChildModel().getPic(), imageView);
            }
            TextView tvState = helper.getView(R.id.tv_state);
            // The state label is hidden on every bind, so no row in this adapter shows it.
            tvState.setVisibility(View.GONE);

            helper.setText(R.id.tv_j_three, String.valueOf(item.getMatch_count()));
            // Wins, draws and losses are joined by slashes, so 10, 3 and 2 give 10/3/2. The next
            // line gives goals for and against, such as 30/12.
            helper.setText(R.id.tv_j_four, item.getWin_count() + "/" + item.getDraw_count() + "/" + item.getLose_count());
            helper.setText(R.id.tv_j_five, item.getGoal() + "/" + item.getGoal_against());
            helper.setText(R.id.tv_j_six, String.valueOf(item.getPoint()));
        } catch (Exception e) {
        }
    }
}
