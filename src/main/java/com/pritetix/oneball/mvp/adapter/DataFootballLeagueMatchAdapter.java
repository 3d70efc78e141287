/*
 * Displays one list that mixes header items and match rows through BaseMultiItemQuickAdapter. Each
 * MultiItemEntity's item type chooses its layout. TYPE_LEVEL_0 items are cast to
 * ScheduleBySeason.sort and show a name. TYPE_LEVEL_1 items are cast to Schedule and fill a match
 * row from its single-letter fields. Each item's type must match its class, or the cast throws
 * ClassCastException before any try block is reached. Tapping a match row opens
 * MatchDetailActivity with getA() under "data".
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
import com.pritetix.oneball.mvp.model.Schedule;
import com.pritetix.oneball.mvp.model.ScheduleBySeason;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.OddsNameUtil;

import java.util.List;

public class DataFootballLeagueMatchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    private Context context;
    private List<MultiItemEntity> data;

    public DataFootballLeagueMatchAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        this.data = data;
        // Type 0 is registered to the header layout and type 1 to the match layout, so each
        // entity's getItemType must return one of these two values for its row to have a layout.
        addItemType(TYPE_LEVEL_0, R.layout.item_data_football_league_integer);
        addItemType(TYPE_LEVEL_1, R.layout.item_data_football_league_match_child);
    }

    /**
     * These constants are both the types that entities must report and the cases of the switch in
     * convert.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type comes from the entity's reported item type, and it decides which
        // cast runs below.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                ScheduleBySeason.sort lv0 = (ScheduleBySeason.sort) item;
                helper.setText(R.id.tv_name,lv0.getName());
                break;
            case TYPE_LEVEL_1:
                Schedule lv1 = (Schedule)item;
                // An exception thrown anywhere in this block is caught and ignored. Views set
                // before the failure keep their new values, while views after it keep whatever the
                // recycled row showed before.
                try {
                    TextView tvHomeName = helper.getView(R.id.tv_home_name);
                    TextView tvAwayName = helper.getView(R.id.tv_away_name);
                    TextView tvTime = helper.getView(R.id.tv_time);
                    TextView tvState = helper.getView(R.id.tv_state);
                    TextView tvHomeScore = helper.getView(R.id.tv_home_score);
                    TextView tvAwayScore = helper.getView(R.id.tv_away_score);
                    ImageView ivHomeLogo = helper.getView(R.id.iv_home_logo);
                    ImageView ivAwayLogo = helper.getView(R.id.iv_away_logo);
                    tvHomeName.setText(lv1.getH() == null ? "" : lv1.getH().split(",")[0]);
                    tvAwayName.setText(lv1.getI() == null ? "" : lv1.getI().split(",")[0]);
                    // A null D shows nothing. Otherwise each space becomes a newline, so a
                    // two-part value is split across two lines.
                    tvTime.setText(lv1.getD() == null ? "" : lv1.getD().replace(" ","\n"));
                    tvHomeScore.setText(lv1.getJ());
                    tvAwayScore.setText(lv1.getK());
                    // A null or empty logo string is passed to GlideUtils as null in both cases,
                    // so the loader never receives an empty URL for either logo.
                    if (!TextUtils.isEmpty(lv1.getHomeLogo())){
                        GlideUtils.loadCustomerViewHolder(context,lv1.getHomeLogo(),ivHomeLogo);
                    }else{
                        GlideUtils.loadCustomerViewHolder(context,null,ivHomeLogo);
                    }
                    if (!TextUtils.isEmpty(lv1.getAwayLogo())){
                        GlideUtils.loadCustomerViewHolder(context,lv1.getAwayLogo(),ivAwayLogo);
                    }else{
                        GlideUtils.loadCustomerViewHolder(context,null,ivAwayLogo);
                    }
                    // F is turned into a display label by OddsNameUtil.getStateName.
                    tvState.setText(OddsNameUtil.getStateName(lv1.getF()));
                    LinearLayout llMatch = helper.getView(R.id.ll_match);
                    llMatch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // getA() is read at click time from the Schedule captured during this
                            // bind, so each row opens its own match.
                            bundle.putString("data",lv1.getA());
                            IntentUtils.gotoActivity(context, MatchDetailActivity.class,bundle);
                        }
                    });
                }catch (Exception e){ }
                break;
            default:
                // do nothing
                break;
        }
    }

}
