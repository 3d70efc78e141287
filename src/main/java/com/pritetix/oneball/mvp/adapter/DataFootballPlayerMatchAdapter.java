/*
 * Renders a player's schedule as a flat two-level list of league header rows and match rows, told
 * apart by view type. The constructor registers one layout per type, and BaseMultiItemQuickAdapter
 * then calls convert with the holder and item for each position. Header rows show a league name
 * and logo. Match rows show the teams, time, scores, logos and state, and open the match detail
 * screen when tapped.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.mvp.model.ScheduleByPlayer;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.OddsNameUtil;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class DataFootballPlayerMatchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;

    /**
     * These are view-type keys that each item must report as its item type; convert's switch has
     * no branch for any other value.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private List<MultiItemEntity> data;

    /**
     * The list is passed to the base adapter, which displays it. The context is kept for image
     * loading and for starting the detail screen.
     */
    public DataFootballPlayerMatchAdapter(List<MultiItemEntity> data, Context context) {
        super(data);

        this.context = context;
        this.data = data;
        //第一种type
        addItemType(TYPE_LEVEL_0, R.layout.item_data_football_team_match);
        //第二种type
        addItemType(TYPE_LEVEL_1, R.layout.item_data_football_league_match_child);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        // The switch follows the holder's view type, and each case casts the item to the matching
        // model. A header-type item that is not a ScheduleByPlayer, or a child-type item that is
        // not a scheduleList, throws ClassCastException here, outside any try.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ScheduleByPlayer model = (ScheduleByPlayer) item;

                helper.setText(R.id.tv_name, model.getLeagueName());
                ImageView ivLogo = (ImageView) helper.getView(R.id.iv_logo);
                GlideUtils.loadCustomerViewHolder(context, model.getLeagueLogo(), ivLogo);
                break;
            case TYPE_LEVEL_1:

                final ScheduleByPlayer.scheduleList model2 = (ScheduleByPlayer.scheduleList) item;
                LinearLayout llMatch = (LinearLayout) helper.getView(R.id.ll_match);
                // A new listener is set on every bind and replaces the one from the item this
                // holder showed before. A tap therefore always uses the current row's match id.
                llMatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        // The match id is passed to the detail screen as a string under the key
                        // "data".
                        bundle.putString("data", model2.getMatchId());
                        IntentUtils.gotoActivity(context, MatchDetailActivity.class, bundle);

                    }
                });
                // Any exception from here on ends binding for this row and clears the state text;
                // views after the failing step keep their previous values.
                try {
                    TextView tvHome = (TextView) helper.getView(R.id.tv_home_name);
                    TextView tvAway = (TextView) helper.getView(R.id.tv_away_name);
                    TextView tvTime = (TextView) helper.getView(R.id.tv_time);
                    TextView tvState = (TextView) helper.getView(R.id.tv_state);
                    TextView tvHomeScore = (TextView) helper.getView(R.id.tv_home_score);
                    TextView tvAwayScore = (TextView) helper.getView(R.id.tv_away_score);

                    ImageView ivHomeLogo = (ImageView) helper.getView(R.id.iv_home_logo);
                    ImageView ivAwayLogo = (ImageView) helper.getView(R.id.iv_away_logo);

                    tvHome.setText(model2.getHomeName());
                    tvAway.setText(model2.getAwayName());

                    // Every space in the formatted date becomes a newline, so a result "A B" shows
                    // as "A" above "B". A null result throws and lands in the catch.
                    tvTime.setText(TimeUtil.getDate(model2.getMatchTime()).replace(" ", "\n"));

                    tvHomeScore.setText(model2.getHomeScore());
                    tvAwayScore.setText(model2.getAwayScore());

                    // A null or empty logo string is passed on as null rather than as the empty
                    // string.
                    if (!TextUtils.isEmpty(model2.getHomeLogo())) {
                        GlideUtils.loadCustomerViewHolder(context, model2.getHomeLogo(), ivHomeLogo);
                    } else {
                        GlideUtils.loadCustomerViewHolder(context, null, ivHomeLogo);
                    }
                    if (!TextUtils.isEmpty(model2.getAwayLogo())) {
                        GlideUtils.loadCustomerViewHolder(context, model2.getAwayLogo(), ivAwayLogo);
                    } else {
                        GlideUtils.loadCustomerViewHolder(context, null, ivAwayLogo);
                    }

                    // The match state arrives as a string. A null or non-numeric value makes
                    // parseInt throw, and the catch below then clears the state text for this
                    // row.
                    tvState.setText(OddsNameUtil.getStateName(Integer.parseInt(model2.getMatchState())));
                }catch (Exception e){
                    helper.setText(R.id.tv_state, "");
                }


                break;
        }


    }
}
