/*
 * Binds each FootballMatchChildModel to one row of a football match list whose layout the caller
 * passes in. The shared part of the row shows the league, start time, a status text coloured by
 * status, new and program tags, a code, a collect icon that posts an EventBus event, an animation
 * icon, and each side's cards and name. The tab value then picks one of two ways to show score and
 * odds: tab 1 shows a combined score, a half and corner line, and Asian odds coloured by how they
 * moved; any other tab shows the two scores apart and the Asian, European and over/under odds
 * without colour.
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
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.OddsNameUtil;

import java.util.List;

public class MatchFootballAllScoreAdapter extends BaseQuickAdapter<FootballMatchChildModel, BaseViewHolder> {
    private Context context;
    /**
     * 1 selects the combined-score branch. Any other value selects the split-score branch, which
     * looks up tv_score1 and the tv_odd_* views, so the layout passed as res must contain the ids
     * its branch uses.
     */
    private int tab;

    /**
     * res is the row layout handed to BaseQuickAdapter; it must match the tab as described for
     * that field.
     */
    public MatchFootballAllScoreAdapter(int res, List<FootballMatchChildModel> data, Context context, int tab) {
        super(res, data);
        this.context = context;
        this.tab = tab;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballMatchChildModel item) {
        TextView tv_ls = helper.getView(R.id.tv_ls);
        // A null league clears the text instead of leaving a recycled row's league in place.
        if (null != item.getLeagueChild()) {
            tv_ls.setText(item.getLeagueChild().getName_zh_abbr());
        } else {
            tv_ls.setText("");
        }
        TextView tv_start_time = helper.getView(R.id.tv_start_time);
        tv_start_time.setText(item.getMatchTime());

        TextView tv_time = helper.getView(R.id.tv_time);
        // The status name is set first; statuses 2, 4 and 100 then replace it with the elapsed
        // minute count.
        tv_time.setText(OddsNameUtil.getStateName(item.getStatus()));

        // Statuses 2 to 6 and 100 colour the text color_CC0000, and 1 and 7 to 13 colour it
        // color_999999; any other status leaves whatever colour the recycled view already had.
        if (item.getStatus() == 1) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus() == 2) {
            // Integer division by 60 drops the remainder, so a time of 2735 shows "45'".
            tv_time.setText(item.getTime() / 60 + "'");
            tv_time.setTextColor(context.getColor(R.color.color_CC0000));
        } else if (item.getStatus() == 3) {
            tv_time.setTextColor(context.getColor(R.color.color_CC0000));
        } else if (item.getStatus() == 4) {
            tv_time.setText(item.getTime() / 60 + "'");
            tv_time.setTextColor(context.getColor(R.color.color_CC0000));
        } else if (item.getStatus() == 5) {
            tv_time.setTextColor(context.getColor(R.color.color_CC0000));
        } else if (item.getStatus() == 6) {
            tv_time.setTextColor(context.getColor(R.color.color_CC0000));
        } else if (item.getStatus() == 7) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus() == 8) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus() == 9) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus() == 10) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus() == 11) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus() == 12) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus() == 13) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus() == 100) {
            tv_time.setTextColor(context.getColor(R.color.color_CC0000));
            tv_time.setText(String.valueOf(item.getTime() / 60) + "'");
        }


        TextView tv_qk = helper.getView(R.id.tv_qk);
        TextView tv_fa = helper.getView(R.id.tv_fa);
        TextView tv_code = helper.getView(R.id.tv_code);

        // Each tag is shown only when its flag is exactly 1.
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
        tv_code.setText(item.getMatchCode1());

        ImageView iv_collect = helper.getView(R.id.iv_collect);
        if (item.getMatchCheck() == 1) {
            iv_collect.setSelected(true);
        } else {
            iv_collect.setSelected(false);
        }

        // A new listener replaces the old one on every bind and captures this row's item. The
        // click posts the match id, then 2 if matchCheck is already 1 and 1 otherwise, then the
        // tag. The listener itself changes neither matchCheck nor iv_collect, so the icon only
        // changes when a later bind sees a new matchCheck.
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏赛事
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setData(String.valueOf(item.getId()));
                if (item.getMatchCheck() == 1) {
                    //取消收藏
                    eventBusModel.setObject(2);
                } else {
                    //选择收藏
                    eventBusModel.setObject(1);
                }
                eventBusModel.setTag("com.android.sports.action.ACTION_MATCH_COLLECT1");
                EventBusUtils.sendEvent(eventBusModel);
            }
        });

        ImageView iv_animation = helper.getView(R.id.iv_animation);
        // Only has_animation 2 gets the default animation image; every other value, including 0,
        // gets the arrow.
        if (item.getHas_animation() == 2) {
            iv_animation.setBackground(context.getDrawable(R.mipmap.ic_match_animation_default));
        } else {
            iv_animation.setBackground(context.getDrawable(R.mipmap.ic_arrow));
        }

        // The views numbered 1 belong to the home side and those numbered 2 to the away side.
        TextView tv_red1 = helper.getView(R.id.tv_red1);
        TextView tv_yellow1 = helper.getView(R.id.tv_yellow1);
        TextView tv_home = helper.getView(R.id.tv_home);

        TextView tv_red2 = helper.getView(R.id.tv_red2);
        TextView tv_yellow2 = helper.getView(R.id.tv_yellow2);
        TextView tv_away = helper.getView(R.id.tv_away);
        // Each team goes to the home views if is_home is 3 and to the away views otherwise, so if
        // two teams both fall on one side, the later one wins. Card counts of 0 or less hide their
        // view, and a team with no child model leaves the name text as it was.
        for (FootballMatchChildModel.team team : item.getTeam()) {
            // is_home == 3 marks the home side
            if (team.getIs_home() == 3) {
                if (team.getRed() > 0) {
                    tv_red1.setText(String.valueOf(team.getRed()));
                    tv_red1.setVisibility(View.VISIBLE);
                } else {
                    tv_red1.setVisibility(View.GONE);
                }
                if (team.getYellow() > 0) {
                    tv_yellow1.setText(String.valueOf(team.getYellow()));
                    tv_yellow1.setVisibility(View.VISIBLE);
                } else {
                    tv_yellow1.setVisibility(View.GONE);
                }
                if (null != team.getChildModel()) {
                    tv_home.setText(team.getChildModel().getName_zh());
                }
            } else {
                if (team.getRed() > 0) {
                    tv_red2.setText(String.valueOf(team.getRed()));
                    tv_red2.setVisibility(View.VISIBLE);
                } else {
                    tv_red2.setVisibility(View.GONE);
                }
                if (team.getYellow() > 0) {
                    tv_yellow2.setText(String.valueOf(team.getYellow()));
                    tv_yellow2.setVisibility(View.VISIBLE);
                } else {
                    tv_yellow2.setVisibility(View.GONE);
                }
                if (null != team.getChildModel()) {
                    tv_away.setText(team.getChildModel().getName_zh());
                }
            }
        }

        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_odds = helper.getView(R.id.tv_odds);
        TextView tv_odds1 = helper.getView(R.id.tv_odds1);
        TextView tv_odds2 = helper.getView(R.id.tv_odds2);
        TextView tv_odds3 = helper.getView(R.id.tv_odds3);
        if (tab == 1) {
            // Status 1 shows "VS" in grey instead of a score; any other status shows a red score.
            if (item.getStatus() == 1) {
                tv_score.setText("VS");
                tv_score.setTextColor(context.getColor(R.color.color_989898));
            } else {
                // Only exactly two teams give a score, home first: if team 0 has is_home 3 and
                // scores [2, 1] against team 1's [0, 0], the text is "2:0". Each score array must
                // hold at least one element here.
                if (item.getTeam().size() == 2) {
                    if (item.getTeam().get(0).getIs_home() == 3) {
                        tv_score.setText(item.getTeam().get(0).getScore()[0] + ":" + item.getTeam().get(1).getScore()[0]);
                    } else {
                        tv_score.setText(item.getTeam().get(1).getScore()[0] + ":" + item.getTeam().get(0).getScore()[0]);
                    }
                } else {
                    tv_score.setText("");
                }
                tv_score.setTextColor(context.getColor(R.color.color_CC0000));
            }
            TextView tv_corner = helper.getView(R.id.tv_corner);
            // Clearing first means that statuses outside 3 to 7, and teams without two score
            // entries each, leave the line empty.
            tv_corner.setText("");
            if (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5 || item.getStatus() == 6 || item.getStatus() == 7) {
                tv_corner.setVisibility(View.VISIBLE);
                // Element 1 of each score array fills the 半 part, home side first: with home [2,
                // 1], away [0, 0] and corners 5 and 3, the line reads "半:1-0 角:5-3".
                if (item.getTeam().size() == 2 && item.getTeam().get(0).getScore().length >= 2 && item.getTeam().get(1).getScore().length >= 2) {
                    if (item.getTeam().get(0).getIs_home() == 3) {
                        String half = "半:" + item.getTeam().get(0).getScore()[1] + "-" + item.getTeam().get(1).getScore()[1];
                        tv_corner.setText(half + " 角:" + item.getTeam().get(0).getCorner() + "-" + item.getTeam().get(1).getCorner());
                    } else {
                        String half = "半:" + item.getTeam().get(1).getScore()[1] + "-" + item.getTeam().get(0).getScore()[1];
                        tv_corner.setText(half + " 角:" + item.getTeam().get(1).getCorner() + "-" + item.getTeam().get(0).getCorner());
                    }
                }
            }

            // Shown only when the new Asian set exists with exactly two options: the first rate,
            // the point and the second rate fill tv_odds1 to tv_odds3.
            if (null != item.getOddsModel() && null != item.getOddsModel().getAsia() && null != item.getOddsModel().getAsia().getOddsNew() && item.getOddsModel().getAsia().getOddsNew().getOption().size() == 2) {
                tv_odds.setVisibility(View.VISIBLE);
                tv_odds1.setText(item.getOddsModel().getAsia().getOddsNew().getOption().get(0).getRate());
                tv_odds2.setText(item.getOddsModel().getAsia().getOddsNew().getPoint());
                tv_odds3.setText(item.getOddsModel().getAsia().getOddsNew().getOption().get(1).getRate());
                // A missing old set or a value that will not parse stops the colouring at that
                // point. Views already coloured keep their new colour and the rest keep
                // color_666666.
                tv_odds1.setTextColor(context.getColor(R.color.color_666666));
                tv_odds2.setTextColor(context.getColor(R.color.color_666666));
                tv_odds3.setTextColor(context.getColor(R.color.color_666666));
                // Each view compares old against new as doubles: old higher gives color_17C945,
                // equal gives color_666666 and old lower gives color_F53D4E. For an old rate of
                // 0.95 and a new one of 0.90, tv_odds1 turns color_17C945.
                try {
                    if (Double.parseDouble(item.getOddsModel().getAsia().getOddsOld().getOption().get(0).getRate()) > Double.parseDouble(item.getOddsModel().getAsia().getOddsNew().getOption().get(0).getRate())) {
                        tv_odds1.setTextColor(context.getColor(R.color.color_17C945));
                    } else if (Double.parseDouble(item.getOddsModel().getAsia().getOddsOld().getOption().get(0).getRate()) == Double.parseDouble(item.getOddsModel().getAsia().getOddsNew().getOption().get(0).getRate())) {
                        tv_odds1.setTextColor(context.getColor(R.color.color_666666));
                    } else {
                        tv_odds1.setTextColor(context.getColor(R.color.color_F53D4E));
                    }
                    if (Double.parseDouble(item.getOddsModel().getAsia().getOddsOld().getPoint()) > Double.parseDouble(item.getOddsModel().getAsia().getOddsNew().getPoint())) {
                        tv_odds2.setTextColor(context.getColor(R.color.color_17C945));
                    } else if (Double.parseDouble(item.getOddsModel().getAsia().getOddsOld().getPoint()) == Double.parseDouble(item.getOddsModel().getAsia().getOddsNew().getPoint())) {
                        tv_odds2.setTextColor(context.getColor(R.color.color_666666));
                    } else {
                        tv_odds2.setTextColor(context.getColor(R.color.color_F53D4E));
                    }
                    if (Double.parseDouble(item.getOddsModel().getAsia().getOddsOld().getOption().get(1).getRate()) > Double.parseDouble(item.getOddsModel().getAsia().getOddsNew().getOption().get(1).getRate())) {
                        tv_odds3.setTextColor(context.getColor(R.color.color_17C945));
                    } else if (Double.parseDouble(item.getOddsModel().getAsia().getOddsOld().getOption().get(1).getRate()) == Double.parseDouble(item.getOddsModel().getAsia().getOddsNew().getOption().get(1).getRate())) {
                        tv_odds3.setTextColor(context.getColor(R.color.color_666666));
                    } else {
                        tv_odds3.setTextColor(context.getColor(R.color.color_F53D4E));
                    }
                } catch (Exception e) {

                }
            } else {
                // INVISIBLE rather than GONE keeps the odds area's space in the row.
                tv_odds.setVisibility(View.INVISIBLE);
                tv_odds1.setText("");
                tv_odds2.setText("");
                tv_odds3.setText("");
            }
        } else {
            // The split branch starts both score views visible, empty and grey, so a recycled row
            // never shows another match's score.
            TextView tv_score1 = helper.getView(R.id.tv_score1);
            tv_score.setVisibility(View.VISIBLE);
            tv_score1.setVisibility(View.VISIBLE);
            tv_score.setText("");
            tv_score.setTextColor(context.getColor(R.color.color_989898));
            tv_score1.setText("");
            tv_score1.setTextColor(context.getColor(R.color.color_989898));

            // Statuses other than 1 and 100 turn both scores red. The numbers are filled only when
            // there are two teams whose score arrays each hold two or more entries, with home in
            // tv_score and away in tv_score1.
            if (item.getStatus() != 1 && item.getStatus() != 100) {
                if (item.getTeam().size() == 2 && item.getTeam().get(0).getScore().length >= 2 && item.getTeam().get(1).getScore().length >= 2) {
                    if (item.getTeam().get(0).getIs_home() == 3) {
                        tv_score.setText(item.getTeam().get(0).getScore()[0]);
                        tv_score1.setText(item.getTeam().get(1).getScore()[0]);
                    } else {
                        tv_score.setText(item.getTeam().get(1).getScore()[0]);
                        tv_score1.setText(item.getTeam().get(0).getScore()[0]);
                    }
                }
                tv_score.setTextColor(context.getColor(R.color.color_CC0000));
                tv_score1.setTextColor(context.getColor(R.color.color_CC0000));
            } else {
                // Status 1 or 100 keeps both views empty and grey; tv_score1 was already reset
                // above.
                tv_score.setText("");
                tv_score.setTextColor(context.getColor(R.color.color_989898));
            }
            TextView tv_odd_yp1 = helper.getView(R.id.tv_odd_yp1);
            TextView tv_odd_yp2 = helper.getView(R.id.tv_odd_yp2);
            TextView tv_odd_yp3 = helper.getView(R.id.tv_odd_yp3);

            TextView tv_odd_op1 = helper.getView(R.id.tv_odd_op1);
            TextView tv_odd_op2 = helper.getView(R.id.tv_odd_op2);
            TextView tv_odd_op3 = helper.getView(R.id.tv_odd_op3);

            TextView tv_odd_dx1 = helper.getView(R.id.tv_odd_dx1);
            TextView tv_odd_dx2 = helper.getView(R.id.tv_odd_dx2);
            TextView tv_odd_dx3 = helper.getView(R.id.tv_odd_dx3);

            // tv_odd_yp2 and tv_odd_dx2 are neither cleared nor filled in this method, so they
            // keep their current text.
            tv_odd_yp1.setText("");
            tv_odd_yp3.setText("");
            tv_odd_op1.setText("");
            tv_odd_op2.setText("");
            tv_odd_op3.setText("");
            tv_odd_dx1.setText("");
            tv_odd_dx3.setText("");
            // A null odds model leaves all seven cleared views empty.
            if (null != item.getOddsModel()) {
                // Asia needs two options and fills only the outer views; European needs three;
                // over/under needs two. A set that fails its check leaves its views empty.
                if (null != item.getOddsModel().getAsia() && null != item.getOddsModel().getAsia().getOddsNew() && item.getOddsModel().getAsia().getOddsNew().getOption().size() == 2) {
                    // Asian odds use only the two rates here; the point has no view in this
                    // branch.
                    tv_odd_yp1.setText(item.getOddsModel().getAsia().getOddsNew().getOption().get(0).getRate());
                    tv_odd_yp3.setText(item.getOddsModel().getAsia().getOddsNew().getOption().get(1).getRate());
                }

                if (null != item.getOddsModel().getEuropean() && null != item.getOddsModel().getEuropean().getOddsNew() && item.getOddsModel().getEuropean().getOddsNew().getOption().size() == 3) {
                    tv_odd_op1.setText(item.getOddsModel().getEuropean().getOddsNew().getOption().get(0).getRate());
                    tv_odd_op2.setText(item.getOddsModel().getEuropean().getOddsNew().getOption().get(1).getRate());
                    tv_odd_op3.setText(item.getOddsModel().getEuropean().getOddsNew().getOption().get(2).getRate());
                }

                if (null != item.getOddsModel().getOverUnderBall() && null != item.getOddsModel().getOverUnderBall().getOddsNew() && item.getOddsModel().getOverUnderBall().getOddsNew().getOption().size() == 2) {
                    tv_odd_dx1.setText(item.getOddsModel().getOverUnderBall().getOddsNew().getOption().get(0).getRate());
                    tv_odd_dx3.setText(item.getOddsModel().getOverUnderBall().getOddsNew().getOption().get(1).getRate());
                }
            }
        }
    }
}
