/*
 * Renders a team's schedule as league header rows followed by match rows in one flat list, told
 * apart by view type. Each type has its own layout registered in the constructor. The base adapter
 * hands every position to convert, which casts the item according to the holder's view type.
 * Header rows show a league name and logo. Match rows show both teams, time, scores, logos and
 * state, and tapping one opens MatchDetailActivity.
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
import com.pritetix.oneball.mvp.model.ScheduleByTeam;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.OddsNameUtil;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class DataFootballTeamMatchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;

    /**
     * Item types that every list entry must report. The switch in convert handles only these two
     * values and binds nothing for others.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private List<MultiItemEntity> data;

    /**
     * The base adapter takes the list for display. The context is used later for Glide loads and
     * for navigation.
     */
    public DataFootballTeamMatchAdapter(List<MultiItemEntity> data, Context context) {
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

        // The cast in each case depends on the holder's view type matching the item's class. A
        // mismatch throws ClassCastException before the try block is reached.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ScheduleByTeam model = (ScheduleByTeam) item;

                helper.setText(R.id.tv_name, model.getLeagueName());
                ImageView ivLogo = (ImageView) helper.getView(R.id.iv_logo);
                GlideUtils.loadCustomerViewHolder(context, model.getLeagueLogo(), ivLogo);
                break;
            case TYPE_LEVEL_1:

                final ScheduleByTeam.scheduleList model2 = (ScheduleByTeam.scheduleList) item;
                LinearLayout llTeam = (LinearLayout) helper.getView(R.id.ll_match);
                // The listener captures this bind's model2, and each rebind replaces it, so a
                // recycled row never opens a stale match.
                llTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        // The match id is already a string here and is stored under "data" with no
                        // conversion.
                        bundle.putString("data", model2.getMatchId());
                        IntentUtils.gotoActivity(context, MatchDetailActivity.class, bundle);

                    }
                });
                // An exception anywhere below stops the rest of this row's binding and clears the
                // state text.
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

                    // Spaces in the formatted date become newlines, so "A B" renders as "A" above
                    // "B". A null from getDate throws inside the try.
                    tvTime.setText(TimeUtil.getDate(model2.getMatchTime()).replace(" ", "\n"));

                    tvHomeScore.setText(model2.getHomeScore());
                    tvAwayScore.setText(model2.getAwayScore());

                    // A null or empty logo is mapped to an explicit null load, so the image view
                    // is always given a load call for this row.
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

                    // The match state must be a numeric string. Otherwise parseInt throws and the
                    // catch clears the state text.
                    tvState.setText(OddsNameUtil.getStateName(Integer.parseInt(model2.getMatchState())));
                }catch (Exception e){
                    helper.setText(R.id.tv_state, "");
                }


                break;
        }


    }
}
