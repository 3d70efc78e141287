/*
 * Lists past basketball matches for a detail analysis view, one match per row. Each row shows the
 * start time as text, the names of team 0 and team 1, the first score of each team, and the
 * index-5 scores in brackets. The whole bind sits in one try, so any failure stops it quietly with
 * whatever was already set.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MatchBasketballDetailAnalyAdapter extends BaseQuickAdapter<BasketballMatchChildModel, BaseViewHolder> {
    private Context context;
    private int type;
    public MatchBasketballDetailAnalyAdapter(List<BasketballMatchChildModel> data, Context context, int type) {
        super(R.layout.item_match_basketball_detail_analy_child, data);
        this.context=context;
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, final BasketballMatchChildModel item) {
        try{
            // The numeric start time is turned into display text by TimeUtil.getDateByLong.
            helper.setText(R.id.tv_time,TimeUtil.getDateByLong(item.getMatch_start_time()));
            final TextView tv_home=helper.getView(R.id.tv_home);
            final TextView tv_away=helper.getView(R.id.tv_away);
            TextView tv_score1=helper.getView(R.id.tv_score1);
            TextView tv_score2=helper.getView(R.id.tv_score2);
            TextView tv_score3=helper.getView(R.id.tv_score3);
            TextView tv_num_one=helper.getView(R.id.tv_num_one);
            TextView tv_num_two=helper.getView(R.id.tv_num_two);

            // Home and away come from list position (team 0 and team 1), not from getIs_home() as
            // in the score adapters.
            tv_home.setText(item.getTeam().get(0).getChildModel().getName_zh());
            tv_away.setText(item.getTeam().get(1).getChildModel().getName_zh());
            // The cells are cleared before parsing, so a failure later in the bind leaves them
            // empty.
            tv_score1.setText("");
            tv_score2.setText("");
            tv_score3.setText("");

            // Non-numeric scores throw here and leave the scores blank
            int score1=Integer.parseInt(item.getTeam().get(0).getScore()[0]);
            int score2=Integer.parseInt(item.getTeam().get(0).getScore()[1]);

            // The colours are reset to black only when both parses succeed.
            tv_home.setTextColor(context.getColor(R.color.black));
            tv_away.setTextColor(context.getColor(R.color.black));
            tv_score1.setTextColor(context.getColor(R.color.black));
            tv_score2.setTextColor(context.getColor(R.color.black));

            tv_score1.setText(item.getTeam().get(0).getScore()[0]);
            tv_score2.setText(item.getTeam().get(1).getScore()[0]);
            // Shows index 5 of both teams in brackets, for example "(52-48)". Arrays shorter than
            // six entries throw here, after tv_score1 and tv_score2 are already filled.
            tv_score3.setText("("+item.getTeam().get(0).getScore()[5]+"-"+item.getTeam().get(1).getScore()[5]+")");
        }catch (Exception e){}
    }

}
