/*
 * Lists FIFA ranking entries as rows from item_data_football_all_fifa. Each row shows rank, team
 * name, score and a logo loaded through GlideUtils.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.DataFifa;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballAllFifaAdapter extends BaseQuickAdapter<DataFifa, BaseViewHolder> {
    private Context context;

    public DataFootballAllFifaAdapter(List<DataFifa> list, Context context) {
        super(R.layout.item_data_football_all_fifa, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataFifa item) {
        helper.setText(R.id.tv_sort, item.getRank());
        // Only the text before the first comma is shown: "A,B" shows A, and a name with no comma
        // is shown whole. A null name throws here.
        helper.setText(R.id.tv_name, item.getName().split(",")[0]);
        helper.setText(R.id.tv_jf, item.getScore());
        ImageView logo = helper.getView(R.id.iv_logo);
        // The logo URL from getLogo is loaded with the constructor's context on every bind.
        GlideUtils.loadCustomerViewHolder(context, item.getLogo(), logo);
    }
}
