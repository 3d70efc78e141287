/*
 * Binds one football match per row of a score list: league abbreviation, kick-off time, a status
 * label whose text and color depend on the status code, flag badges, a collect toggle, team names
 * with red and yellow card counts, the score line, a half-score and corner summary, and three
 * European odds colored by movement. convert fills every view from the FootballMatchChildModel
 * alone, so a row depends only on its item and the Context passed in. Tapping the collect icon
 * does not change the item; it posts an EventBusModel through EventBusUtils, and whoever receives
 * that event owns the actual state change.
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
import com.pritetix.oneball.mvp.model.OddsDetailChildModel;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.OddsNameUtil;

import java.util.List;

/**
 * 赛程列表
 */
public class MatchFootballScoreAdapter extends BaseQuickAdapter<FootballMatchChildModel, BaseViewHolder> {

    /**
     * Used only to resolve colors and drawables while binding, so it must outlive the adapter's
     * use.
     */
    private Context context;
    private int type;

    /**
     * The layout resource comes from the caller, so it must contain every view id that convert
     * looks up, or getView returns nothing for it.
     */
    public MatchFootballScoreAdapter(int layoutResId, List<FootballMatchChildModel> data, Context context,int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    /**
     * BaseQuickAdapter calls this for each row it binds; because row views are reused, each
     * visibility or selection that can change is set explicitly in both directions rather than
     * only when it applies.
     */
    @Override
    protected void convert(BaseViewHolder helper, FootballMatchChildModel item) {


        TextView tv_ls = helper.getView(R.id.tv_ls);
        // With no league the label is cleared instead of left alone, so a reused row never shows
        // the previous match's league.
        if (item.getLeagueChild()!=null){
            tv_ls.setText(item.getLeagueChild().getName_zh_abbr());
        } else {
            tv_ls.setText("");
        }

        TextView tv_start_time = helper.getView(R.id.tv_start_time);
        tv_start_time.setText(item.getMatchTime());

        TextView tv_time = helper.getView(R.id.tv_time);
        // The state name is set first and some statuses then overwrite it: 1 and 7 to 13 keep it
        // in color_999999, 3, 5 and 6 keep it in color_CC0000, and 2, 4 and 100 replace it with
        // getTime() divided by 60.
        tv_time.setText(OddsNameUtil.getStateName(item.getStatus()));
        if (item.getStatus() == 1) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus() == 2) {
            // For example a time of 2700 is shown as 45.
            tv_time.setText(String.valueOf(item.getTime() / 60));
            tv_time.setTextColor(context.getColor(R.color.color_CC0000));
        } else if (item.getStatus() == 3) {
            tv_time.setTextColor(context.getColor(R.color.color_CC0000));
        } else if (item.getStatus() == 4) {
            tv_time.setText(String.valueOf(item.getTime() / 60));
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
        } else if (item.getStatus()==11) {
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        } else if (item.getStatus()==12){
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        }else if (item.getStatus()==13){
            tv_time.setTextColor(context.getColor(R.color.color_999999));
        }else if (item.getStatus()==100) {
            tv_time.setTextColor(context.getColor(R.color.color_CC0000));
            tv_time.setText(String.valueOf(item.getTime() / 60));
        }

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

        tv_code.setText(item.getMatchCode1());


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
                eventBusModel.setData(String.valueOf(item.getId()));
                // The choice between 2 and 1 is read when the icon is tapped, not when the row was
                // bound, so it follows the item's matchCheck at that moment: 2 if it is currently
                // 1, otherwise 1.
                if (item.getMatchCheck() == 1) {
                    eventBusModel.setObject(2);
                } else {
                    eventBusModel.setObject(1);
                }
                // The tag lets subscribers tell this list's collect event apart from the ones the
                // other match adapters post.
                eventBusModel.setTag("com.android.sports.action.ACTION_MATCH_COLLECT2");
                EventBusUtils.sendEvent(eventBusModel);
            }
        });

        ImageView iv_animation = helper.getView(R.id.iv_animation);
        // Only has_animation 2 gets ic_match_animation_default; every other value, including 0,
        // gets ic_arrow.
        if (item.getHas_animation() == 2) {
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
        // A team whose is_home is 3 fills the left slots (tv_red1, tv_yellow1, tv_home); any other
        // value fills the right slots; if two entries map to the same side, the later one
        // overwrites.
        for (FootballMatchChildModel.team m:item.getTeam()){
            if (m.getIs_home()==3){
                // A count of zero or less hides the badge instead of showing 0.
                if (m.getRed()>0){
                    tv_red1.setText(String.valueOf(m.getRed()));
                    tv_red1.setVisibility(View.VISIBLE);
                }else {
                    tv_red1.setVisibility(View.GONE);
                }

                if (m.getYellow()>0){
                    tv_yellow1.setText(String.valueOf(m.getYellow()));
                    tv_yellow1.setVisibility(View.VISIBLE);
                }else {
                    tv_yellow1.setVisibility(View.GONE);
                }

                if (m.getChildModel()!=null){
                    tv_home.setText(m.getChildModel().getName_zh());
                }

            }else {
                if (m.getRed()>0){
                    tv_red2.setText(String.valueOf(m.getRed()));
                    tv_red2.setVisibility(View.VISIBLE);
                }else {
                    tv_red2.setVisibility(View.GONE);
                }

                if (m.getYellow()>0){
                    tv_yellow2.setText(String.valueOf(m.getYellow()));
                    tv_yellow2.setVisibility(View.VISIBLE);
                }else {
                    tv_yellow2.setVisibility(View.GONE);
                }

                if (m.getChildModel()!=null){
                    tv_away.setText(m.getChildModel().getName_zh());
                }

            }
        }


        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_odds = helper.getView(R.id.tv_odds);
        TextView tv_odds1 = helper.getView(R.id.tv_odds1);
        TextView tv_odds2 = helper.getView(R.id.tv_odds2);
        TextView tv_odds3 = helper.getView(R.id.tv_odds3);
        // Status 1 shows a grey VS in place of a score; every other status shows the score in
        // color_CC0000.
        if (item.getStatus() == 1) {
            tv_score.setText("VS");
            tv_score.setTextColor(context.getColor(R.color.color_989898));
        } else {
            // The home side is always printed first: if team 0 has is_home 3 and score[0] 2 while
            // team 1 has score[0] 1 the text is 2:1, and if team 1 is the one with is_home 3 the
            // same data reads 1:2.
            if (item.getTeam().size() == 2) {
                if (item.getTeam().get(0).getIs_home() == 3) {
                    tv_score.setText(item.getTeam().get(0).getScore()[0]  + ":" + item.getTeam().get(1).getScore()[0] );
                } else {
                    tv_score.setText(item.getTeam().get(1).getScore()[0]  + ":" + item.getTeam().get(0).getScore()[0] );
                }
            } else {
                tv_score.setText("");
            }

            tv_score.setTextColor(context.getColor(R.color.color_CC0000));
        }

        TextView tv_corner = helper.getView(R.id.tv_corner);
        // The summary appears only for statuses 3 to 7; it is filled only when there are exactly
        // two teams and both score arrays have at least two entries, with score[1] shown after 半
        // and the corner counts after 角, home side first, e.g. 半:1-0 角:5-3.
        if (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5 || item.getStatus() == 6 || item.getStatus() == 7) {
            tv_corner.setVisibility(View.VISIBLE);
            if (item.getTeam().size() == 2
                    && item.getTeam().get(0).getScore().length >= 2
                    && item.getTeam().get(1).getScore().length >= 2) {
                if (item.getTeam().get(0).getIs_home() == 3) {
                    String s = "半:" + item.getTeam().get(0).getScore()[1] + "-" + item.getTeam().get(1).getScore()[1];
                    tv_corner.setText(s + " " + "角:" + item.getTeam().get(0).getCorner() + "-" + item.getTeam().get(1).getCorner());
                } else {
                    String s = "半:" + item.getTeam().get(1).getScore()[1] + "-" + item.getTeam().get(0).getScore()[1];
                    tv_corner.setText(s + " " + "角:" + item.getTeam().get(1).getCorner() + "-" + item.getTeam().get(0).getCorner());
                }
            }
        } else {
            tv_corner.setVisibility(View.GONE);
        }


        // Odds are shown only when the new European odds exist and have exactly three options;
        // rates are printed as the raw strings in option order.
        if (item.getOddsModel() != null && item.getOddsModel().getEuropean() != null && item.getOddsModel().getEuropean().getOddsNew() != null && item.getOddsModel().getEuropean().getOddsNew().getOption().size() == 3) {

            tv_odds.setVisibility(View.VISIBLE);

            tv_odds1.setText(item.getOddsModel().getEuropean().getOddsNew().getOption().get(0).getRate());
            tv_odds2.setText(item.getOddsModel().getEuropean().getOddsNew().getOption().get(1).getRate());
            tv_odds3.setText(item.getOddsModel().getEuropean().getOddsNew().getOption().get(2).getRate());


            // Each option compares the old rate with the new one: old 2.10 and new 1.95 gives
            // color_17C945, while an equal or higher new rate gives color_F53D4E. A rate that does
            // not parse, or missing old odds, ends the comparison at that point without an error
            // reaching the list.
            try {
                if (Double.parseDouble(item.getOddsModel().getEuropean().getOddsOld().getOption().get(0).getRate()) > Double.parseDouble(item.getOddsModel().getEuropean().getOddsNew().getOption().get(0).getRate())) {
                    tv_odds1.setTextColor(context.getColor(R.color.color_17C945));
                } else {
                    tv_odds1.setTextColor(context.getColor(R.color.color_F53D4E));
                }
                if (Double.parseDouble(item.getOddsModel().getEuropean().getOddsOld().getOption().get(1).getRate()) > Double.parseDouble(item.getOddsModel().getEuropean().getOddsNew().getOption().get(1).getRate())) {
                    tv_odds2.setTextColor(context.getColor(R.color.color_17C945));
                } else {
                    tv_odds2.setTextColor(context.getColor(R.color.color_F53D4E));
                }
                if (Double.parseDouble(item.getOddsModel().getEuropean().getOddsOld().getOption().get(2).getRate()) > Double.parseDouble(item.getOddsModel().getEuropean().getOddsNew().getOption().get(2).getRate())) {

                    tv_odds3.setTextColor(context.getColor(R.color.color_17C945));
                } else {

                    tv_odds3.setTextColor(context.getColor(R.color.color_F53D4E));
                }
            } catch (Exception e) {

            }


        } else {
            // INVISIBLE keeps the odds area's space in the layout so rows stay aligned, and the
            // three texts are cleared so old rates do not linger.
            tv_odds.setVisibility(View.INVISIBLE);
            tv_odds1.setText("");
            tv_odds2.setText("");
            tv_odds3.setText("");
        }

    }
}
