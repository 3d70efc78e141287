/*
 * Binds one basketball match row, covering league abbreviation, start time, status text and
 * colour, two badge flags, match code, team names, per-column scores, animation icon and a collect
 * toggle. Tapping the collect icon posts an EventBusModel through EventBusUtils, carrying the
 * match id, an add-or-remove code and the constructor's msg. The whole bind sits in an outer try,
 * while the scores have their own inner try, so a bad score array leaves the other views bound.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.NameUtil;

import java.util.List;

public class MatchBasketballScoreAdapter extends BaseQuickAdapter<BasketballMatchChildModel, BaseViewHolder> {

    private Context context;
    private int type;
    /**
     * Copied as a string into the msg field of every collect event this adapter sends.
     */
    private int msg;

    public MatchBasketballScoreAdapter(List<BasketballMatchChildModel> data, Context context, int type, int msg) {
        super(R.layout.item_match_basketball_score, data);
        this.context = context;
        this.type = type;
        this.msg = msg;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballMatchChildModel item) {
        // Any exception stops binding at that point. The rest of the row keeps whatever the
        // recycled view held, except the collect listener, which is cleared.
        try {
            TextView name = (TextView) helper.getView(R.id.tv_name);
            if (item.getLeagueChild() != null) {
                name.setText(item.getLeagueChild().getName_zh_abbr());
            } else {
                name.setText("");
            }

            TextView time = (TextView) helper.getView(R.id.tv_time);
            time.setText(item.getMatchTime());

            TextView state = (TextView) helper.getView(R.id.tv_state);
            state.setText(NameUtil.lqName(item.getStatus()));
            // Status values 2 through 9 inclusive get color_CC0000. Status 1, values above 9 and
            // values below 1 get color_999999.
            if (item.getStatus() > 1 && item.getStatus() <= 9) {
                state.setTextColor(context.getColor(R.color.color_CC0000));
            } else {
                state.setTextColor(context.getColor(R.color.color_999999));
            }


            TextView qk = (TextView) helper.getView(R.id.tv_qk);
            TextView fa = (TextView) helper.getView(R.id.tv_fa);
            TextView code = (TextView) helper.getView(R.id.tv_code);

            // Only a value of exactly 1 shows each badge. GONE removes it from the layout, so it
            // takes no space.
            if (item.getMatchNew()==1){
                qk.setVisibility(View.VISIBLE);
            }else {
                qk.setVisibility(View.GONE);
            }
            if (item.getMatchProgram()==1){
                fa.setVisibility(View.VISIBLE);
            }else {
                fa.setVisibility(View.GONE);
            }
            code.setText(item.getMatchCode());




            TextView home = (TextView) helper.getView(R.id.tv_home_name);
            TextView away = (TextView) helper.getView(R.id.tv_away_name);
            TextView scora = (TextView) helper.getView(R.id.tv_score);
            TextView score1 = (TextView) helper.getView(R.id.tv_score1);
            TextView score2 = (TextView) helper.getView(R.id.tv_score2);
            TextView score3 = (TextView) helper.getView(R.id.tv_score3);
            TextView score4 = (TextView) helper.getView(R.id.tv_score4);

            // A team with is_home 3 fills the home name, and every other team fills the away name.
            // If two teams share a side, the later one in the list wins. If no team has is_home 3,
            // the home name keeps the recycled view's text.
            for (BasketballMatchChildModel.team team : item.getTeam()) {
                if (team.getIs_home() == 3) {
                    home.setText(team.getChildModel().getName_zh());
                } else {
                    away.setText(team.getChildModel().getName_zh());
                }
            }


            ImageView imageView = (ImageView) helper.getView(R.id.iv_animation);
            // has_animation 2 selects the default animation icon. Every other value shows the
            // arrow icon.
            if (item.getHas_animation() == 2) {
                imageView.setBackground(context.getDrawable(R.mipmap.ic_match_animation_default));
            } else {
                imageView.setBackground(context.getDrawable(R.mipmap.ic_arrow));
            }

            int status = item.getStatus();
            try {
                // All five cells are cleared first, so a failure partway through leaves blanks
                // instead of an earlier row's scores. Example: a score array of length 3 sets
                // scora, score1 and score2. Index 3 then throws ArrayIndexOutOfBoundsException,
                // and score3 and score4 stay empty.
                if (status == 1) {
                    scora.setText("");
                    score1.setText("");
                    score2.setText("");
                    score3.setText("");
                    score4.setText("");
                } else {
                    scora.setText("");
                    score1.setText("");
                    score2.setText("");
                    score3.setText("");
                    score4.setText("");
                    // Each cell stacks team 0's value above team 1's. For example, values "88" and
                    // "92" show as "88\n92". The order follows the team list, not is_home.
                    scora.setText(item.getTeam().get(0).getScore()[0] + "\n" + item.getTeam().get(1).getScore()[0]);
                    score1.setText(item.getTeam().get(0).getScore()[1] + "\n" + item.getTeam().get(1).getScore()[1]);
                    score2.setText(item.getTeam().get(0).getScore()[2] + "\n" + item.getTeam().get(1).getScore()[2]);
                    score3.setText(item.getTeam().get(0).getScore()[3] + "\n" + item.getTeam().get(1).getScore()[3]);
                    score4.setText(item.getTeam().get(0).getScore()[4] + "\n" + item.getTeam().get(1).getScore()[4]);
                }
            } catch (Exception ignored) {
            }

            ImageView ivCollect = (ImageView) helper.getView(R.id.iv_collect);

            if (item.getMatchCheck() == 1) {
                ivCollect.setSelected(true);
            } else {
                ivCollect.setSelected(false);
            }

            // The listener reads matchCheck when tapped. A value of 1 sends object 2, and anything
            // else sends 1. The icon's selected state changes only when the row is rebound with a
            // new matchCheck.
            ivCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBusModel eventBusModel = new EventBusModel();
                    eventBusModel.setData(String.valueOf(item.getId()));
                    if (item.getMatchCheck() == 1) {
                        eventBusModel.setObject(2);
                    } else {
                        eventBusModel.setObject(1);
                    }
                    eventBusModel.setMsg(String.valueOf(msg));
                    eventBusModel.setTag("com.android.sports.action.ACTION_MATCH_COLLECT3");
                    EventBusUtils.sendEvent(eventBusModel);
                }
            });
        } catch (Exception ignored) {
            helper.getView(R.id.iv_collect).setOnClickListener(null);
        }
    }
}
