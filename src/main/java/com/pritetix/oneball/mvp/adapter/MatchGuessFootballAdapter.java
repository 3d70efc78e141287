/*
 * Binds one SportsMatch per row of a guessing list: league name, match time, state label, flag
 * badges, a collect toggle, team names, and up to three odds markets side by side. Unlike the
 * score list, the status label is always color_999999 and no score or card counts are shown.
 * Tapping the collect icon posts an EventBusModel with the match id and a 1 or 2 flag rather than
 * changing the item itself.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.OddsDetailChildModel;
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.OddsNameUtil;

import java.util.List;

/**
 * 赛程列表
 */
public class MatchGuessFootballAdapter extends BaseQuickAdapter<SportsMatch, BaseViewHolder> {

    private Context context;

    /**
     * The caller's layout must provide every id used in convert, including the nine odds views and
     * tv_score1.
     */
    public MatchGuessFootballAdapter(int layoutResId, List<SportsMatch> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatch item) {

        TextView tv_ls = helper.getView(R.id.tv_ls);
        tv_ls.setText(item.getLeagueName());

        TextView tv_start_time = helper.getView(R.id.tv_start_time);
        tv_start_time.setText(item.getMatchTime());

        TextView tv_time = helper.getView(R.id.tv_time);
        // The state name comes from getMatchState but is always grey, whatever the state.
        tv_time.setText(OddsNameUtil.getStateName(item.getMatchState()));
        tv_time.setTextColor(context.getColor(R.color.color_999999));

        TextView tv_qk = helper.getView(R.id.tv_qk);
        TextView tv_fa = helper.getView(R.id.tv_fa);
        TextView tv_code = helper.getView(R.id.tv_code);
        if (item.getMatchNew() == 1) {
            tv_qk.setVisibility(View.VISIBLE);
        } else {
            tv_qk.setVisibility(View.GONE);
        }

        if (item.getMatchProgram() == 1) {
            tv_fa.setVisibility(View.VISIBLE);
        } else {
            tv_fa.setVisibility(View.GONE);
        }

        tv_code.setText(item.getMatchCode());


        ImageView iv_collect = helper.getView(R.id.iv_collect);
        if (item.getMatchCheck() == 1) {
            iv_collect.setSelected(true);
        } else {
            iv_collect.setSelected(false);
        }
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setData(String.valueOf(item.getMatchId()));
                // The flag is taken from matchCheck at tap time: 2 when the match is currently
                // checked (1), otherwise 1.
                if (item.getMatchCheck() == 1) {
                    eventBusModel.setObject(2);
                } else {
                    eventBusModel.setObject(1);
                }
                // Same tag as MatchListAdapter uses, so one subscriber handles collect taps from
                // both lists.
                eventBusModel.setTag("com.android.sports.action.ACTION_MATCH_COLLECT5");
                EventBusUtils.sendEvent(eventBusModel);
            }
        });

        ImageView iv_animation = helper.getView(R.id.iv_animation);
        // Only has_animation 2 gets the animation icon; any other value shows ic_arrow.
        if (item.getHas_animation() == 2) {
            iv_animation.setBackground(context.getDrawable(R.mipmap.ic_match_animation_default));
        } else {
            iv_animation.setBackground(context.getDrawable(R.mipmap.ic_arrow));
        }


        TextView tv_home = helper.getView(R.id.tv_home);
        TextView tv_away = helper.getView(R.id.tv_away);

        tv_home.setText(item.getHomeName());
        tv_away.setText(item.getAwayName());


        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_score1 = helper.getView(R.id.tv_score1);


        // Both score views are made visible and the score is blanked in color_989898, since this
        // list shows no live score.
        tv_score.setVisibility(View.VISIBLE);
        tv_score1.setVisibility(View.VISIBLE);
        tv_score.setText("");
        tv_score.setTextColor(context.getColor(R.color.color_989898));

        TextView tv_odd_yp1 = helper.getView(R.id.tv_odd_yp1);
        TextView tv_odd_yp2 = helper.getView(R.id.tv_odd_yp2);
        TextView tv_odd_yp3 = helper.getView(R.id.tv_odd_yp3);
        TextView tv_odd_op1 = helper.getView(R.id.tv_odd_op1);
        TextView tv_odd_op2 = helper.getView(R.id.tv_odd_op2);
        TextView tv_odd_op3 = helper.getView(R.id.tv_odd_op3);
        TextView tv_odd_dx1 = helper.getView(R.id.tv_odd_dx1);
        TextView tv_odd_dx2 = helper.getView(R.id.tv_odd_dx2);
        TextView tv_odd_dx3 = helper.getView(R.id.tv_odd_dx3);

        // All nine odds texts are cleared before any market is checked, so a market missing from
        // this item leaves blanks rather than another match's rates on a reused row.
        tv_odd_yp1.setText("");
        tv_odd_yp2.setText("");
        tv_odd_yp3.setText("");

        tv_odd_op1.setText("");
        tv_odd_op2.setText("");
        tv_odd_op3.setText("");

        tv_odd_dx1.setText("");
        tv_odd_dx2.setText("");
        tv_odd_dx3.setText("");

        // Each market is filled independently: Asian (yp) needs exactly two options, European (op)
        // exactly three, over/under (dx) exactly two; a count that does not match leaves that row
        // of three blank.
        if (item.getOddsModel() != null) {
            if (item.getOddsModel().getAsia() != null && item.getOddsModel().getAsia().getOddsNew() != null && item.getOddsModel().getAsia().getOddsNew().getOption().size() == 2) {
                // The handicap point goes in the middle view only when it is non-empty; otherwise
                // the middle stays blank from the earlier clearing while the two rates are still
                // shown.
                if (!TextUtils.isEmpty(item.getOddsModel().getAsia().getOddsNew().getPoint())) {
                    tv_odd_yp2.setText(item.getOddsModel().getAsia().getOddsNew().getPoint());
                }
                tv_odd_yp1.setText(item.getOddsModel().getAsia().getOddsNew().getOption().get(0).getRate());
                tv_odd_yp3.setText(item.getOddsModel().getAsia().getOddsNew().getOption().get(1).getRate());
            }


            if (item.getOddsModel().getEuropean() != null && item.getOddsModel().getEuropean().getOddsNew() != null && item.getOddsModel().getEuropean().getOddsNew().getOption().size() == 3) {
                tv_odd_op1.setText(item.getOddsModel().getEuropean().getOddsNew().getOption().get(0).getRate());
                tv_odd_op2.setText(item.getOddsModel().getEuropean().getOddsNew().getOption().get(1).getRate());
                tv_odd_op3.setText(item.getOddsModel().getEuropean().getOddsNew().getOption().get(2).getRate());
            }

            // Same layout as the Asian market: first option's rate on the left, point in the
            // middle, second option's rate on the right.
            if (item.getOddsModel().getOverUnderBall() != null && item.getOddsModel().getOverUnderBall().getOddsNew() != null && item.getOddsModel().getOverUnderBall().getOddsNew().getOption().size() == 2) {
                if (!TextUtils.isEmpty(item.getOddsModel().getOverUnderBall().getOddsNew().getPoint())) {
                    tv_odd_dx2.setText(item.getOddsModel().getOverUnderBall().getOddsNew().getPoint());
                }
                tv_odd_dx1.setText(item.getOddsModel().getOverUnderBall().getOddsNew().getOption().get(0).getRate());
                tv_odd_dx3.setText(item.getOddsModel().getOverUnderBall().getOddsNew().getOption().get(1).getRate());
            }


        }


    }
}
