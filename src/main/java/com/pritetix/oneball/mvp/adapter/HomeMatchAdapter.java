/*
 * Binds SportsMatch items into item_home_match cards, each half the screen width. A card shows the
 * state name, league, time, both team logos and names, and the scores once the match is no longer
 * in state 1. The divider line is hidden on the last card by comparing the holder's position with
 * the list size, which is why the adapter keeps its own reference to the data list.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.NameUtil;
import com.pritetix.oneball.utils.ScreenUtil;

import java.util.List;

public class HomeMatchAdapter extends BaseQuickAdapter<SportsMatch, BaseViewHolder> {

    private Context context;
    /**
     * The list passed to the constructor, read only to find which card is last.
     */
    private List<SportsMatch> data;

    public HomeMatchAdapter(List<SportsMatch> data, Context context) {
        super(R.layout.item_home_match, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatch item) {
        LinearLayout ll_match = helper.getView(R.id.ll_match);
        ViewGroup.LayoutParams params = ll_match.getLayoutParams();
        // Each card is half the screen wide, e.g. a 1080 px screen gives 540 px cards.
        params.width = ScreenUtil.getScreenWidth(context) / 2;
        ll_match.setLayoutParams(params);
        helper.setText(R.id.tv_state, NameUtil.footballName(item.getMatchState()));
        helper.setText(R.id.tv_league, item.getLeagueName());
        helper.setText(R.id.tv_time, item.getMatchTime());
        ImageView iv_home_logo = helper.getView(R.id.iv_home_logo);
        GlideUtils.loadCustomerViewHolder(context, item.getHomeLogo(), iv_home_logo);
        ImageView iv_away_logo = helper.getView(R.id.iv_away_logo);
        GlideUtils.loadCustomerViewHolder(context, item.getAwayLogo(), iv_away_logo);
        helper.setText(R.id.tv_home_name, item.getHomeName());
        helper.setText(R.id.tv_away_name, item.getAwayName());
        // State 1 shows dashes instead of scores; every other state shows the numbers, including
        // 0.
        if (item.getMatchState() != 1) {
            helper.setText(R.id.tv_home_score, String.valueOf(item.getHomeScore()));
            helper.setText(R.id.tv_away_score, String.valueOf(item.getAwayScore()));
        } else {
            helper.setText(R.id.tv_home_score, "-");
            helper.setText(R.id.tv_away_score, "-");
        }
        View line = helper.getView(R.id.line);
        // With 5 items, only the card at layout position 4 hides its line. The check runs on every
        // bind because recycled holders keep the visibility from their previous position.
        if (data.size() - 1 == helper.getLayoutPosition()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
