/*
 * Lists earlier matches with date, league, full score, a bracketed second score and a result
 * label. The result is judged from one team of the match stored in BaseApplication.getDataMatch():
 * type below 3 uses that match's first team, and type 3 uses its second. Any exception blanks the
 * row's team and score texts.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MatchDetailAnalyAdapter extends BaseQuickAdapter<FootballMatchChildModel, BaseViewHolder> {

    private Context context;
    /**
     * Type below 3 judges by the stored match's first team, and type 3 by its second. Values above
     * 3 match neither test, so every decisive result shows label s.
     */
    private int type;

    public MatchDetailAnalyAdapter(List<FootballMatchChildModel> data, Context context, int type) {
        super(R.layout.item_match_detail_analy_child, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballMatchChildModel item) {
        try {
            helper.setText(R.id.tv_time, TimeUtil.getDateByLong(item.getMatch_start_time()));
            helper.setText(R.id.tv_match, item.getLeagueChild().getName_zh_abbr());

            // Index 0 of each score array is parsed as an int so the comparison is numeric. A
            // non-numeric score throws NumberFormatException, and the catch blanks the row.
            int score1 = Integer.parseInt(item.getTeam().get(0).getScore()[0]);
            int score2 = Integer.parseInt(item.getTeam().get(1).getScore()[0]);

            TextView home = (TextView) helper.getView(R.id.tv_home);
            TextView away = (TextView) helper.getView(R.id.tv_away);
            TextView score_home = (TextView) helper.getView(R.id.tv_score1);
            TextView score_away = (TextView) helper.getView(R.id.tv_score2);
            TextView score = (TextView) helper.getView(R.id.tv_score3);
            TextView state = (TextView) helper.getView(R.id.tv_state);

            // The colours are reset to black on every bind, because a recycled view may still
            // carry the red of an earlier winning row.
            home.setTextColor(context.getColor(R.color.black));
            away.setTextColor(context.getColor(R.color.black));
            score_home.setTextColor(context.getColor(R.color.black));
            score_away.setTextColor(context.getColor(R.color.black));

            score_home.setText(item.getTeam().get(0).getScore()[0]);
            score_away.setText(item.getTeam().get(1).getScore()[0]);
            // Index 1 of each score array goes in brackets. For example, arrays ["2","1"] and
            // ["1","0"] show "(1-0)".
            score.setText("(" + item.getTeam().get(0).getScore()[1] + "-" + item.getTeam().get(1).getScore()[1] + ")");

            home.setText(item.getTeam().get(0).getChildModel().getName_zh());
            away.setText(item.getTeam().get(1).getChildModel().getName_zh());

            // hTeam_id and wTeam_id are the first and second team ids of the match currently held
            // in BaseApplication. These ids decide whose result each row shows.
            long hTeam_id = BaseApplication.getDataMatch().getMatchModel().getTeam().get(0).getTeam_id();
            long wTeam_id = BaseApplication.getDataMatch().getMatchModel().getTeam().get(1).getTeam_id();

            // A draw shows label z in color_0086FF for any type, and no name or score is
            // highlighted.
            if (score1 == score2) {
                state.setText(R.string.match_detail_analy_z);
                state.setTextColor(context.getColor(R.color.color_0086FF));
            } else if (score1 > score2) {
                // Example: a 3-1 score with type 1 where hTeam_id equals this row's team 0 id
                // gives label y, with the home name and score in red. The same score with the
                // reference team listed second gives label s in green.
                if (type < 3 && hTeam_id == item.getTeam().get(0).getTeam_id()) {
                    state.setText(R.string.match_detail_analy_y);
                    state.setTextColor(context.getColor(R.color.color_CC0000));
                    home.setTextColor(context.getColor(R.color.color_CC0000));
                    score_home.setTextColor(context.getColor(R.color.color_CC0000));
                } else if (type == 3 && wTeam_id == item.getTeam().get(0).getTeam_id()) {
                    state.setText(R.string.match_detail_analy_y);
                    state.setTextColor(context.getColor(R.color.color_CC0000));
                    home.setTextColor(context.getColor(R.color.color_CC0000));
                    score_home.setTextColor(context.getColor(R.color.color_CC0000));
                } else {
                    state.setText(R.string.match_detail_analy_s);
                    state.setTextColor(context.getColor(R.color.color_49A137));
                }
            } else if (score1 < score2) {
                if (item.getTeam().get(1).getTeam_id() == hTeam_id && type < 3) {
                    state.setText(R.string.match_detail_analy_y);
                    state.setTextColor(context.getColor(R.color.color_CC0000));
                    away.setTextColor(context.getColor(R.color.color_CC0000));
                    score_away.setTextColor(context.getColor(R.color.color_CC0000));
                } else if (item.getTeam().get(1).getTeam_id() == wTeam_id && type == 3) {
                    state.setText(R.string.match_detail_analy_y);
                    state.setTextColor(context.getColor(R.color.color_CC0000));
                    away.setTextColor(context.getColor(R.color.color_CC0000));
                    score_away.setTextColor(context.getColor(R.color.color_CC0000));
                } else {
                    state.setText(R.string.match_detail_analy_s);
                    state.setTextColor(context.getColor(R.color.color_49A137));
                }
            }
        } catch (Exception ignored) {
            // Only these six texts are cleared. tv_time and tv_match keep anything set before the
            // exception, and text colours are left unchanged.
            helper.setText(R.id.tv_home, "");
            helper.setText(R.id.tv_away, "");
            helper.setText(R.id.tv_score1, "");
            helper.setText(R.id.tv_score2, "");
            helper.setText(R.id.tv_score3, "");
            helper.setText(R.id.tv_state, "");
        }
    }
}
