/*
 * Shows one basketball stage's standings, one BasketballSeasonModel.stage.team per row, in
 * item_data_football_league_integer_child_lq_two. Each row holds rank, team name and logo, win
 * rate as a percentage and the home and away records. tv_state is hidden.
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
import com.pritetix.oneball.mvp.model.basketball.BasketballSeasonModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballLeagueLqIntegerTwoAdapter extends BaseQuickAdapter<BasketballSeasonModel.stage.team, BaseViewHolder> {
    private Context context;

    public DataFootballLeagueLqIntegerTwoAdapter(List<BasketballSeasonModel.stage.team> list, Context context) {
        super(R.layout.item_data_football_league_integer_child_lq_two, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballSeasonModel.stage.team item) {
        try {
            helper.setText(R.id.tv_j_one, String.valueOf(item.getRank()));
            ImageView imageView = helper.getView(R.id.iv_team_logo);
            LinearLayout llMatch = helper.getView(R.id.ll_match);
            // The name and logo are set only when the child model exists; otherwise those views
            // keep what they had.
            if (item.getChildModel() != null) {
                helper.setText(R.id.tv_j_two, item.getChildModel().getName_zh());
                GlideUtils.loadCustomerViewHolder(context, item.getChildModel().getPic(), imageView);
            }
            TextView tvState = helper.getView(R.id.tv_state);
            // Any exception here or below is caught silently, and the later assignments for the
            // row are skipped.
            tvState.setVisibility(View.GONE);

            // The win rate string is read as a fraction and shown with two decimals: "0.625"
            // becomes 62.50. A null or non-numeric value throws, so tv_j_four and tv_j_five are
            // left unset.
            helper.setText(R.id.tv_j_four, String.format("%.2f",Double.parseDouble(item.getWin_rate())*100));
            // Each record's dashes become slashes, so home "10-2" and away "8-4" give 10/2/8/4.
            helper.setText(R.id.tv_j_five, item.getHome().replace("-", "/")+"/"+item.getAway().replace("-", "/"));
        } catch (Exception e) {
        }
    }
}
