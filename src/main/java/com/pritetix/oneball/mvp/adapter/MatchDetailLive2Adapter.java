/*
 * Binds match event rows, placing each event in the left column when its team id equals the item's
 * home id and in the right column otherwise, with the other column made invisible. A row shows the
 * event time in minutes, the team name, and an end icon chosen from the event type and, for types
 * 4 and 8, a flag in the event data. All binding runs inside one try block whose exceptions are
 * caught and ignored.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballEventModel;

import java.util.List;

public class MatchDetailLive2Adapter extends BaseQuickAdapter<FootballEventModel.event, BaseViewHolder> {
    public MatchDetailLive2Adapter(List<FootballEventModel.event> data, Context context) {
        super(R.layout.item_match_detail_event, data);
        this.context = context;
    }

    /**
     * Set in the constructor and used to load the icon drawables.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, FootballEventModel.event item) {
        // A failure anywhere in this block, such as a missing event data object, stops binding at
        // that point and is swallowed. The row then keeps whatever its recycled views held before.
        try {
            int side;
            // Side 1 means the event's team matches the item's home id. Every other team id is
            // treated as the away side, including one that matches neither team.
            if (item.getEvent_data().getTeam_id() == item.getHomeId()) {
                side = 1;//主
            } else {
                side = 2;//客
            }
            int eventType = item.getType();
            LinearLayout llOne = helper.getView(R.id.ll_one);
            LinearLayout llLeft = helper.getView(R.id.ll_left);
            LinearLayout llRight = helper.getView(R.id.ll_right);
            TextView tvState = helper.getView(R.id.tv_state);
            TextView tvTime = helper.getView(R.id.tv_time);
            // The time is divided by 60 before the minute mark is added; if it is an integer type
            // the division truncates, so 125 shows as 2'.
            tvTime.setText(item.getTime() / 60 + "'");
            TextView tvLeftOne = helper.getView(R.id.tv_left_one);
            TextView tvLeftTwo = helper.getView(R.id.tv_left_two);
            TextView tvLeftThree = helper.getView(R.id.tv_left_three);
            TextView tvRightOne = helper.getView(R.id.tv_right_one);
            TextView tvRightTwo = helper.getView(R.id.tv_right_two);
            TextView tvRightThree = helper.getView(R.id.tv_right_three);
            // The two branches mirror each other. The home side writes to tv_left_one and the away
            // side to tv_right_one, and only type 3 uses a different icon per side.
            if (side == 1) {
                llLeft.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden column's space in the layout.
                llRight.setVisibility(View.INVISIBLE);
                // The icon sits at the end of the text. Types other than 3, 4, 5, 7, 8 and 9 clear
                // the icon.
                if (eventType == 3) {
                    tvLeftOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_remark_jqh), null);
                } else if (eventType == 8) {
                    // For type 8, is_yellow2red equal to 1 picks one icon and every other value
                    // picks the other.
                    if (item.getEvent_data().getIs_yellow2red() == 1) {
                        tvLeftOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_red), null);
                    } else {
                        tvLeftOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_lhyh), null);
                    }
                } else if (eventType == 7) {
                    tvLeftOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_hp), null);
                } else if (eventType == 4) {
                    // For type 4, is_goal equal to 2 picks one icon and every other value picks
                    // the other.
                    if (item.getEvent_data().getIs_goal() == 2) {
                        tvLeftOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_dq), null);
                    } else {
                        tvLeftOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_dqwj), null);
                    }
                } else if (eventType == 5) {
                    tvLeftOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_wl), null);
                } else if (eventType == 9) {
                    tvLeftOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_hr), null);
                } else {
                    tvLeftOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // The row text is the team name from the event data, not a player name.
                tvLeftOne.setText(item.getEvent_data().getTeam_name());
            } else {
                llRight.setVisibility(View.VISIBLE);
                llLeft.setVisibility(View.INVISIBLE);
                if (eventType == 3) {
                    tvRightOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_remark_jqa), null);
                } else if (eventType == 8) {
                    if (item.getEvent_data().getIs_yellow2red() == 1) {
                        tvRightOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_red), null);
                    } else {
                        tvRightOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_lhyh), null);
                    }
                } else if (eventType == 7) {
                    tvRightOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_hp), null);
                } else if (eventType == 4) {
                    if (item.getEvent_data().getIs_goal() == 2) {
                        tvRightOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_dq), null);
                    } else {
                        tvRightOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_dqwj), null);
                    }
                } else if (eventType == 5) {
                    tvRightOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_wl), null);
                } else if (eventType == 9) {
                    tvRightOne.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_match_detail_zy_hr), null);
                } else {
                    tvRightOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                tvRightOne.setText(item.getEvent_data().getTeam_name());
            }
        } catch (Exception e) {

        }

    }
}
