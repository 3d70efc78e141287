/*
 * Binds each SportsUserIntegral into an item_user_intergral row with its name, a full creation
 * date and a signed, colored change amount.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsUserIntegral;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class UserIntegralAdapter extends BaseQuickAdapter<SportsUserIntegral, BaseViewHolder> {

    private Context context;

    public UserIntegralAdapter(List<SportsUserIntegral> data, Context context) {
        super(R.layout.item_user_intergral, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsUserIntegral item) {
        helper.setText(R.id.tv_name, item.getIntegralName());
        TextView tvReason = helper.getView(R.id.tv_reason);
        helper.setText(R.id.tv_time, TimeUtil.getDate(item.getCreateTime()));

        // Type 1 shows the change in color_00AF66 with a "+" prefix, and type 2 shows it in
        // color_CC0000 with a "-" prefix; for example, type 2 with change 5 shows "-5". Other
        // types leave tv_reason's text and color untouched, so a recycled row keeps its previous
        // value.
        if (item.getIntegralType() == 1) {
            tvReason.setTextColor(context.getColor(R.color.color_00AF66));
            tvReason.setText("+" + item.getIntegralChange());
        } else if (item.getIntegralType() == 2) {
            tvReason.setTextColor(context.getColor(R.color.color_CC0000));
            tvReason.setText("-" + item.getIntegralChange());
        }
    }
}
