/*
 * Binds one upcoming SportsMatch per row of the match list using item_match: league, a trimmed
 * HH:mm kick-off time, a fixed state label, flag badges, a collect toggle, team names and a grey
 * VS. The state label is always state 0 and no score or odds are filled in, whatever the item
 * holds. Collect taps post an EventBusModel with the same tag as MatchGuessFootballAdapter.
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
import com.pritetix.oneball.mvp.model.SportsMatch;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.OddsNameUtil;

import java.util.List;

/**
 * 赛程列表
 */
public class MatchListAdapter extends BaseQuickAdapter<SportsMatch, BaseViewHolder> {

    private Context context;

    /**
     * The layout is fixed to item_match, so only the data list and a Context are needed.
     */
    public MatchListAdapter(List<SportsMatch> data, Context context) {
        super(R.layout.item_match, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, SportsMatch item) {


        TextView tv_ls = helper.getView(R.id.tv_ls);
        if (!TextUtils.isEmpty(item.getLeagueName())) {
            tv_ls.setText(item.getLeagueName());
        } else {
            tv_ls.setText("");
        }


        TextView tv_start_time = helper.getView(R.id.tv_start_time);
        // Keeps only the hour and minute: a 16-character value such as yyyy-MM-dd HH:mm keeps its
        // last 5 characters, and any other value, such as yyyy-MM-dd HH:mm:ss with 19 characters,
        // keeps the 5 characters ending 3 before the end. Any other non-empty value must therefore
        // have at least 8 characters.
        if (!TextUtils.isEmpty(item.getMatchTime())) {
            if (item.getMatchTime().length()==16){
                tv_start_time.setText(item.getMatchTime().substring(item.getMatchTime().length()-5,item.getMatchTime().length()));
            }else {
                tv_start_time.setText(item.getMatchTime().substring(item.getMatchTime().length()-8,item.getMatchTime().length()-3));
            }
        } else {
            tv_start_time.setText("");
        }



        TextView tv_time = helper.getView(R.id.tv_time);
        // The item's own state is not consulted; every row shows the state name for 0 in grey.
        tv_time.setText(OddsNameUtil.getStateName(0));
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
                // Reads matchCheck when tapped, sending 2 if the match is currently checked (1)
                // and 1 otherwise, with the match id as the data string.
                if (item.getMatchCheck() == 1) {
                    eventBusModel.setObject(2);
                } else {
                    eventBusModel.setObject(1);
                }
                eventBusModel.setTag("com.android.sports.action.ACTION_MATCH_COLLECT5");
                EventBusUtils.sendEvent(eventBusModel);
            }
        });

        ImageView iv_animation = helper.getView(R.id.iv_animation);


        TextView tv_home = helper.getView(R.id.tv_home);
        // Empty or null names are written as an empty string so a reused row drops the previous
        // team name.
        if (!TextUtils.isEmpty(item.getHomeName())) {
            tv_home.setText(item.getHomeName());
        } else {
            tv_home.setText("");
        }
        TextView tv_away = helper.getView(R.id.tv_away);
        if (!TextUtils.isEmpty(item.getAwayName())) {
            tv_away.setText(item.getAwayName());
        } else {
            tv_away.setText("");
        }


        TextView tv_score = helper.getView(R.id.tv_score);
        // Every row shows VS because this list holds matches without a score to display.
        tv_score.setText("VS");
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


    }
}
