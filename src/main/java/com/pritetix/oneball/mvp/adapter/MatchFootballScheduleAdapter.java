/*
 * Binds each FootballMatchChildModel directly to a football score row, filling league, kickoff
 * time, state, match code, team names, card counts and score. No try block surrounds the bind, so
 * an exception propagates out of convert. The constructor's msg is forwarded in the star's event,
 * and type 2 enables the half-time/corner line for status 7. Tapping the star posts an
 * EventBusModel with the match id, a 1 or 2 chosen from the current check flag, msg and the
 * COLLECT3 tag through EventBusUtils.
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

public class MatchFootballScheduleAdapter extends BaseQuickAdapter<FootballMatchChildModel, BaseViewHolder> {

    /**
     * Resolves the colors and drawables used in each bind, so it must outlive the adapter's
     * binding.
     */
    private Context context;
    /**
     * Only the value 2 enables the half-time/corner line, and only for status 7.
     */
    private int type;
    /**
     * Sent as a string in the event's msg field on every star tap.
     */
    private int msg;

    public MatchFootballScheduleAdapter(List<FootballMatchChildModel> data, Context context, int type, int msg) {
        super(R.layout.item_match_football_score, data);
        this.context = context;
        this.type = type;
        this.msg = msg;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballMatchChildModel item) {
        // The item is the model itself here, so a null item throws on the first getter call below.
        final FootballMatchChildModel matchFootball = item;
        TextView tv_ls = helper.getView(R.id.tv_ls);
        if (matchFootball.getLeagueChild() != null) {
            tv_ls.setText(matchFootball.getLeagueChild().getName_zh_abbr());
        } else {
            // Empty text clears a reused row's league when the match has none.
            tv_ls.setText("");
        }

        TextView tv_start_time = helper.getView(R.id.tv_start_time);
        tv_start_time.setText(matchFootball.getMatchTime());

        TextView tv_time = helper.getView(R.id.tv_time);
        tv_time.setText(OddsNameUtil.getStateName(matchFootball.getStatus()));
        // Only statuses 1 and 7 are given a color (grey). All other statuses keep whatever color
        // the reused view had, and the text stays the state name for every status.
        if (matchFootball.getStatus() == 1 || matchFootball.getStatus() == 7) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        }

        TextView tv_qk = helper.getView(R.id.tv_qk);
        TextView tv_fa = helper.getView(R.id.tv_fa);
        TextView tv_code = helper.getView(R.id.tv_code);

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
        // getMatchCode1() supplies the code shown in this list.
        tv_code.setText(matchFootball.getMatchCode1());

        ImageView iv_collect = helper.getView(R.id.iv_collect);
        if (matchFootball.getMatchCheck() == 1) {
            iv_collect.setSelected(true);
        } else {
            iv_collect.setSelected(false);
        }
        // A fresh listener on each bind captures this row's model, so a reused view sends the
        // current match's id.
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusModel mEventBusModel = new EventBusModel();
                mEventBusModel.setData(String.valueOf(matchFootball.getId()));
                // The check flag is read at tap time. A match checked then sends 2, otherwise 1.
                if (matchFootball.getMatchCheck() == 1) {
                    mEventBusModel.setObject(2);
                } else {
                    mEventBusModel.setObject(1);
                }
                mEventBusModel.setMsg(String.valueOf(msg));
                // COLLECT3 marks taps from this list, and the msg value set above travels with it.
                mEventBusModel.setTag("com.android.sports.action.ACTION_MATCH_COLLECT3");
                EventBusUtils.sendEvent(mEventBusModel);
            }
        });

        ImageView iv_animation = helper.getView(R.id.iv_animation);
        // Only a value of 2 shows the animation icon. Every other value shows the arrow.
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

        // getTeam() must be non-null, because the for-each dereferences it. A team whose
        // getIs_home() is 3 fills the home views and any other fills the away views, with the
        // later team winning if two map to the same side.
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
                // A team without a child model leaves its name view with the previous bind's text.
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
        // Status 1 shows a grey "VS". Other statuses show a red score, home first.
        if (matchFootball.getStatus() == 1) {
            tv_score.setText("VS");
            tv_score.setTextColor(context.getColor(R.color.color_989898));
        } else {
            // With exactly two teams, team 0 home with score[0] = 2 and team 1 with score[0] = 0
            // gives "2:0". Any other count blanks the score.
            if (matchFootball.getTeam().size() == 2) {
                if (matchFootball.getTeam().get(0).getIs_home() == 3) {
                    tv_score.setText(matchFootball.getTeam().get(0).getScore()[0] + ":" + matchFootball.getTeam().get(1).getScore()[0]);
                } else {
                    tv_score.setText(matchFootball.getTeam().get(1).getScore()[0] + ":" + matchFootball.getTeam().get(0).getScore()[0]);
                }
            } else {
                tv_score.setText("");
            }
            tv_score.setTextColor(context.getColor(R.color.color_CC0000));
        }

        TextView tv_corner = helper.getView(R.id.tv_corner);
        // Hidden by default so a reused row does not carry over a previous match's line.
        tv_corner.setVisibility(View.GONE);
        if (type == 2) {
            if (matchFootball.getStatus() == 7) {
                tv_corner.setVisibility(View.VISIBLE);
                // The text needs two teams with at least two score entries each. For example, home
                // score [3,1] and corner 7 against away [2,2] and corner 5 gives "半:1-2 角:7-5".
                // When the check fails, the view stays visible with its earlier text.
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
        }
    }
}
