/*
 * Binds bookmaker odds rows, one OddsChildModel per row, into a layout chosen by the caller. It
 * shows the name, three tv_cp cells for the old odds and three tv_js cells for the new odds. Each
 * side is laid out the same way based on its option count, and nothing catches exceptions here.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.OddsChildModel;

import java.util.List;

public class MatchBasketballDetailOddsAdapter extends BaseQuickAdapter<OddsChildModel, BaseViewHolder> {
    private Context context;
    private int type;
    /**
     * The layout id comes from the caller, so any layout with all seven text ids can reuse this
     * binding.
     */
    public MatchBasketballDetailOddsAdapter(int layoutResId, List<OddsChildModel> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OddsChildModel item) {
        helper.setText(R.id.tv_name, item.getName_zh());
        // Old odds fill the tv_cp cells and new odds fill the tv_js cells. A null side clears its
        // cells.
        if (null != item.getOddsOld()) {
            // Three options fill the cells with the three rates. Any other count shows option 0's
            // rate, then the point, then option 1's rate; for example, rates "1.90" and "1.85"
            // with point "2.5" show "1.90", "2.5", "1.85". Fewer than two options throws.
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
        if (null != item.getOddsNew()) {
            // Same layout rule as the old odds, applied to the new odds.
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
