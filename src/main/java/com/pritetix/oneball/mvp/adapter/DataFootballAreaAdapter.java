/*
 * Binds DataFifaArea items to item_data_football_area rows, showing each item's area text in
 * tv_name.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.DataFifaArea;

import java.util.List;

public class DataFootballAreaAdapter extends BaseQuickAdapter<DataFifaArea, BaseViewHolder> {
    private Context context;
    public DataFootballAreaAdapter(List<DataFifaArea> list, Context context) {
        super(R.layout.item_data_football_area,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataFifaArea item) {
        // The text is set on every bind because BaseQuickAdapter reuses row holders across
        // positions.
        helper.setText(R.id.tv_name,item.getArea());
    }
}
