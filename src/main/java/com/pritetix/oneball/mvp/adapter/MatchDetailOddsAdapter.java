/*
 * Binds each OddsChildModel to a row that compares two sets of odds: the name, then the old set in
 * the tv_cp_* views and the new set in the tv_js_* views. Both sets follow the same rule. With
 * three options, the three rates fill the three views in order; with any other count, the first
 * rate, the point and the second rate fill them.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.OddsChildModel;

import java.util.List;

public class MatchDetailOddsAdapter extends BaseQuickAdapter<OddsChildModel, BaseViewHolder> {
    private Context context;
    private int type;

    public MatchDetailOddsAdapter(List<OddsChildModel> data, Context context, int type) {
        super(R.layout.item_match_detail_odds, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OddsChildModel item) {
        helper.setText(R.id.tv_name, item.getName_zh());
        // A missing old or new set clears that group of views.
        if (null != item.getOddsOld()) {
            // The else branch reads options 0 and 1, so a set that is present must hold at least
            // two options; for options 1.90 and 1.95 with point 0.5 the views read "1.90", "0.5",
            // "1.95".
            if (item.getOddsOld().getOption().size() == 3) {
                helper.setText(R.id.tv_cp_one, item.getOddsOld().getOption().get(0).getRate());
                helper.setText(R.id.tv_cp_two, item.getOddsOld().getOption().get(1).getRate());
                helper.setText(R.id.tv_cp_three, item.getOddsOld().getOption().get(2).getRate());
            } else {
                helper.setText(R.id.tv_cp_one, item.getOddsOld().getOption().get(0).getRate());
                helper.setText(R.id.tv_cp_two, item.getOddsOld().getPoint());
                helper.setText(R.id.tv_cp_three, item.getOddsOld().getOption().get(1).getRate());
            }
        } else {
            helper.setText(R.id.tv_cp_one, "");
            helper.setText(R.id.tv_cp_two, "");
            helper.setText(R.id.tv_cp_three, "");
        }
        // Same layout rule as the old set, written into the tv_js_* views.
        if (null != item.getOddsNew()) {
            if (item.getOddsNew().getOption().size() == 3) {
                helper.setText(R.id.tv_js_one, item.getOddsNew().getOption().get(0).getRate());
                helper.setText(R.id.tv_js_two, item.getOddsNew().getOption().get(1).getRate());
                helper.setText(R.id.tv_js_three, item.getOddsNew().getOption().get(2).getRate());
            } else {
                helper.setText(R.id.tv_js_one, item.getOddsNew().getOption().get(0).getRate());
                helper.setText(R.id.tv_js_two, item.getOddsNew().getPoint());
                helper.setText(R.id.tv_js_three, item.getOddsNew().getOption().get(1).getRate());
            }
        } else {
            helper.setText(R.id.tv_js_one, "");
            helper.setText(R.id.tv_js_two, "");
            helper.setText(R.id.tv_js_three, "");
        }
    }
}
