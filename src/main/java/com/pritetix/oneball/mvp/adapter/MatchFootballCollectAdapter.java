/*
 * Binds each SportsMatchCollect entry to a football score row by unwrapping its
 * FootballMatchChildModel and filling the league, kickoff time, state, match code, team names,
 * card counts, score and half-time/corner line. Views with optional content (new and program
 * badges, card counts, corner line) are set visible or gone on every bind, because
 * BaseQuickAdapter reuses rows. Tapping the star icon posts an EventBusModel through EventBusUtils
 * carrying the match id and a 1 or 2 chosen from the current check flag. The whole bind runs
 * inside one try block, so an exception stops filling the rest of that row.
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
import com.pritetix.oneball.mvp.model.SportsMatchCollect;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.OddsNameUtil;

import java.util.List;

/**
 * Each row inflates item_match_football_score, and the list passed in becomes the adapter's data.
 */
public class MatchFootballCollectAdapter extends BaseQuickAdapter<SportsMatchCollect, BaseViewHolder> {

    /**
     * Used to resolve colors and drawables on every bind, so it must stay usable for as long as
     * the adapter binds rows.
     */
    private Context context;
    private int type;

    public MatchFootballCollectAdapter(List<SportsMatchCollect> data, Context context, int type) {
        super(R.layout.item_match_football_score, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatchCollect item) {
        try {
            // If getMatchFootball() is null, the next call throws and the catch ends the bind with
            // none of this row's views updated.
            final FootballMatchChildModel matchFootball = item.getMatchFootball();
            TextView tv_ls = helper.getView(R.id.tv_ls);
            // A missing league still sets empty text, so a reused row does not show the previous
            // match's league.
            if (matchFootball.getLeagueChild() != null) {
                tv_ls.setText(matchFootball.getLeagueChild().getName_zh_abbr());
            } else {
                tv_ls.setText("");
            }

            TextView tv_start_time = helper.getView(R.id.tv_start_time);
            tv_start_time.setText(matchFootball.getMatchTime());

            TextView tv_time = helper.getView(R.id.tv_time);
            // The state name from OddsNameUtil is the default text. The branches below only pick a
            // color, except statuses 2 and 4, which replace the text with getTime().
            tv_time.setText(OddsNameUtil.getStateName(matchFootball.getStatus()));
            // Statuses 1, 7–13 and 100 are grey (999999), and 2–6 are red (CC0000). Any other
            // status sets no color, so the view keeps whatever color it last had.
            if (matchFootball.getStatus() == 1) {
                tv_time.setTextColor(context.getColor(R.color.color_999999));
            } else if (matchFootball.getStatus() == 2) {
                // The raw number from getTime() replaces the state name: a time of 67 shows as
                // "67".
                tv_time.setText(String.valueOf(matchFootball.getTime()));
                tv_time.setTextColor(context.getColor(R.color.color_CC0000));
            } else if (matchFootball.getStatus() == 3) {
                tv_time.setTextColor(context.getColor(R.color.color_CC0000));
            } else if (matchFootball.getStatus() == 4) {
                tv_time.setText(String.valueOf(matchFootball.getTime()));
                tv_time.setTextColor(context.getColor(R.color.color_CC0000));
            } else if (matchFootball.getStatus() == 5) {
                tv_time.setTextColor(context.getColor(R.color.color_CC0000));
            } else if (matchFootball.getStatus() == 6) {
                tv_time.setTextColor(context.getColor(R.color.color_CC0000));
            } else if (matchFootball.getStatus() == 7) {
                tv_time.setTextColor(context.getColor(R.color.color_999999));
            } else if (matchFootball.getStatus() == 8) {
                tv_time.setTextColor(context.getColor(R.color.color_999999));
            } else if (matchFootball.getStatus() == 9) {
                tv_time.setTextColor(context.getColor(R.color.color_999999));
            } else if (matchFootball.getStatus() == 10) {
                tv_time.setTextColor(context.getColor(R.color.color_999999));
            } else if (matchFootball.getStatus() == 11) {
                tv_time.setTextColor(context.getColor(R.color.color_999999));
            } else if (matchFootball.getStatus() == 12) {
                tv_time.setTextColor(context.getColor(R.color.color_999999));
            } else if (matchFootball.getStatus() == 13) {
                tv_time.setTextColor(context.getColor(R.color.color_999999));
            } else if (matchFootball.getStatus() == 100) {
                tv_time.setTextColor(context.getColor(R.color.color_999999));
            }

            TextView tv_qk = helper.getView(R.id.tv_qk);
            TextView tv_fa = helper.getView(R.id.tv_fa);
            TextView tv_code = helper.getView(R.id.tv_code);

            // The qk and fa badges show only when their flag is exactly 1. Any other value,
            // including 0, hides them.
            if (matchFootball.getMatchNew() == 1) {
                tv_qk.setVisibility(View.VISIBLE);
            } else {
                tv_qk.setVisibility(View.GONE);
            }
            if (matchFootball.getMatchProgram() == 1) {
                tv_fa.setVisibility(View.VISIBLE);
            } else {
                tv_fa.setVisibility(View.GONE);
            }
            tv_code.setText(matchFootball.getMatchCode());

            // The selected state of the star follows getMatchCheck() == 1, so the drawable's
            // selected state decides which icon appears.
            ImageView iv_collect = helper.getView(R.id.iv_collect);
            if (matchFootball.getMatchCheck() == 1) {
                iv_collect.setSelected(true);
            } else {
                iv_collect.setSelected(false);
            }
            // A new listener replaces the old one on each bind. It captures this row's model, so a
            // reused view never sends a previous match's id.
            iv_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusModel mEventBusModel = new EventBusModel();
                    mEventBusModel.setData(String.valueOf(matchFootball.getId()));
                    // The flag is read when the tap happens, not when the row was bound. A match
                    // checked at that moment sends 2, otherwise 1.
                    if (matchFootball.getMatchCheck() == 1) {
                        mEventBusModel.setObject(2);
                    } else {
                        mEventBusModel.setObject(1);
                    }
                    // This tag is COLLECT4, while the schedule adapter sends COLLECT3, so
                    // receivers can tell which list the tap came from.
                    mEventBusModel.setTag("com.android.sports.action.ACTION_MATCH_COLLECT4");
                    EventBusUtils.sendEvent(mEventBusModel);
                }
            });

            ImageView iv_animation = helper.getView(R.id.iv_animation);
            // Only a getHas_animation() value of 2 gets the animation icon. Every other value gets
            // the arrow.
            if (matchFootball.getHas_animation() == 2) {
                iv_animation.setBackground(context.getDrawable(R.mipmap.ic_match_animation_default));
            } else {
                iv_animation.setBackground(context.getDrawable(R.mipmap.ic_arrow));
            }

            TextView tv_red1 = helper.getView(R.id.tv_red1);
            TextView tv_yellow1 = helper.getView(R.id.tv_yellow1);
            TextView tv_home = helper.getView(R.id.tv_home);

            TextView tv_red2 = helper.getView(R.id.tv_red2);
            TextView tv_yellow2 = helper.getView(R.id.tv_yellow2);
            TextView tv_away = helper.getView(R.id.tv_away);

            // A team whose getIs_home() is 3 fills the first (home) set of views, and every other
            // team fills the second set. If two teams map to the same side, the later one in the
            // list wins.
            for (FootballMatchChildModel.team mTeamSub : matchFootball.getTeam()) {
                if (mTeamSub.getIs_home() == 3) {
                    if (mTeamSub.getRed() > 0) {
                        tv_red1.setText(String.valueOf(mTeamSub.getRed()));
                        tv_red1.setVisibility(View.VISIBLE);
                    } else {
                        tv_red1.setVisibility(View.GONE);
                    }
                    if (mTeamSub.getYellow() > 0) {
                        tv_yellow1.setText(String.valueOf(mTeamSub.getYellow()));
                        tv_yellow1.setVisibility(View.VISIBLE);
                    } else {
                        tv_yellow1.setVisibility(View.GONE);
                    }
                    // When the team has no child model, the name is left unset and keeps the text
                    // from the row's earlier bind.
                    if (mTeamSub.getChildModel() != null) {
                        tv_home.setText(mTeamSub.getChildModel().getName_zh());
                    }
                } else {
                    if (mTeamSub.getRed() > 0) {
                        tv_red2.setText(String.valueOf(mTeamSub.getRed()));
                        tv_red2.setVisibility(View.VISIBLE);
                    } else {
                        tv_red2.setVisibility(View.GONE);
                    }
                    if (mTeamSub.getYellow() > 0) {
                        tv_yellow2.setText(String.valueOf(mTeamSub.getYellow()));
                        tv_yellow2.setVisibility(View.VISIBLE);
                    } else {
                        tv_yellow2.setVisibility(View.GONE);
                    }
                    if (mTeamSub.getChildModel() != null) {
                        tv_away.setText(mTeamSub.getChildModel().getName_zh());
                    }
                }
            }

            TextView tv_score = helper.getView(R.id.tv_score);
            // Status 1 shows a grey "VS" instead of numbers. Every other status shows a red score.
            if (matchFootball.getStatus() == 1) {
                tv_score.setText("VS");
                tv_score.setTextColor(context.getColor(R.color.color_989898));
            } else {
                // The score needs exactly two teams and puts the home team first. For example,
                // team 0 is away with score[0] = 1 and team 1 is home with score[0] = 3, so the
                // row shows "3:1".
                if (matchFootball.getTeam().size() == 2) {
                    if (matchFootball.getTeam().get(0).getIs_home() == 3) {
                        tv_score.setText(matchFootball.getTeam().get(0).getScore()[0] + ":" + matchFootball.getTeam().get(1).getScore()[0]);
                    } else {
                        tv_score.setText(matchFootball.getTeam().get(1).getScore()[0] + ":" + matchFootball.getTeam().get(0).getScore()[0]);
                    }
                } else {
                    // Any team count other than two blanks the score rather than guessing an
                    // order.
                    tv_score.setText("");
                }
                tv_score.setTextColor(context.getColor(R.color.color_CC0000));
            }

            TextView tv_corner = helper.getView(R.id.tv_corner);
            // The corner line is hidden first, so a reused row only shows it when this match
            // qualifies.
            tv_corner.setVisibility(View.GONE);
            // Statuses 3 through 7 show the line. Its text is written only when the length check
            // below passes, otherwise the visible view keeps its earlier text.
            if (matchFootball.getStatus() == 3 || matchFootball.getStatus() == 4 || matchFootball.getStatus() == 5 || matchFootball.getStatus() == 6 || matchFootball.getStatus() == 7) {
                tv_corner.setVisibility(View.VISIBLE);
                // Index 1 of each score array is the half-time figure. For example, with home
                // score [2,1] and corner 4 and away score [0,0] and corner 6, the text reads
                // "半:1-0 角:4-6".
                if (matchFootball.getTeam().size() == 2 && matchFootball.getTeam().get(0).getScore().length >= 2 && matchFootball.getTeam().get(1).getScore().length >= 2) {
                    if (matchFootball.getTeam().get(0).getIs_home() == 3) {
                        String score = "半:" + matchFootball.getTeam().get(0).getScore()[1] + "-" + matchFootball.getTeam().get(1).getScore()[1];
                        tv_corner.setText(score + " 角:" + matchFootball.getTeam().get(0).getCorner() + "-" + matchFootball.getTeam().get(1).getCorner());
                    } else {
                        String score = "半:" + matchFootball.getTeam().get(1).getScore()[1] + "-" + matchFootball.getTeam().get(0).getScore()[1];
                        tv_corner.setText(score + " 角:" + matchFootball.getTeam().get(1).getCorner() + "-" + matchFootball.getTeam().get(0).getCorner());
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}
