/*
 * Binds each FootballPlayerChildModel into an item_search_football row, showing its name_zh field
 * and loading its picture into iv_logo through GlideUtils.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballPlayerChildModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class SearchFootballPlayerAdapter extends BaseQuickAdapter<FootballPlayerChildModel, BaseViewHolder> {

    private Context context;

    public SearchFootballPlayerAdapter(List<FootballPlayerChildModel> data, Context context) {
        // All six search adapters share this one row layout, so changing its view ids affects
        // every one of them.
        super(R.layout.item_search_football, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballPlayerChildModel item) {

        helper.setText(R.id.tv_name, item.getName_zh());

        ImageView ivlogo = helper.getView(R.id.iv_logo);
        GlideUtils.loadCustomerViewHolder(context, item.getPic(), ivlogo);
    }
}
