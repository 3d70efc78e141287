/*
 * Binds each SportsUserShareRecord into an item_mine_share_integer row showing its two integral
 * values and a short creation date.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsUserShareRecord;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MineShareIntegerAdapter extends BaseQuickAdapter<SportsUserShareRecord, BaseViewHolder> {

    private Context context;

    public MineShareIntegerAdapter(List<SportsUserShareRecord> data, Context context) {
        super(R.layout.item_mine_share_integer, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsUserShareRecord item) {
        // Each integral value is converted with String.valueOf before setText so it is displayed
        // as its decimal digits; for example, 20 becomes "20".
        helper.setText(R.id.tv_one, String.valueOf(item.getRecordIntegralOne()));
        helper.setText(R.id.tv_two, String.valueOf(item.getRecordIntegralTwo()));
        helper.setText(R.id.tv_time, TimeUtil.getDateShort(item.getCreateTime()));
    }
}
