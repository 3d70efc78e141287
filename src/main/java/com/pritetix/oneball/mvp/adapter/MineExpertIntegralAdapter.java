/*
 * Lists program orders as integral records, each showing the order name, the full creation date,
 * and the order's integral prefixed with a plus sign in color_00AF66.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsMatchProgramOrder;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MineExpertIntegralAdapter extends BaseQuickAdapter<SportsMatchProgramOrder, BaseViewHolder> {

    private Context context;

    public MineExpertIntegralAdapter(List<SportsMatchProgramOrder> data, Context context) {
        super(R.layout.item_user_intergral, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatchProgramOrder item) {

        helper.setText(R.id.tv_name, item.getOrderName());

        TextView tv_reason = helper.getView(R.id.tv_reason);
        helper.setText(R.id.tv_time, TimeUtil.getDate(item.getCreateTime()));
        // Colour and prefix are the same for every row, with no branch on the item.
        tv_reason.setTextColor(context.getColor(R.color.color_00AF66));
        // The plus sign is joined as text, so an integral of 50 shows as "+50".
        tv_reason.setText("+" + item.getOrderIntegral());

    }
}
