/*
 * Binds each BasketballPlayerChildModel into an item_search_football row, showing its name_zh
 * field and loading its picture into iv_logo through GlideUtils.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.basketball.BasketballPlayerChildModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class SearchBasketballPlayerAdapter extends BaseQuickAdapter<BasketballPlayerChildModel, BaseViewHolder> {

    private Context context;

    public SearchBasketballPlayerAdapter(List<BasketballPlayerChildModel> data, Context context) {
        // Reuses the football search row layout, so this adapter relies on that layout providing
        // the tv_name and iv_logo ids.
        super(R.layout.item_search_football, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballPlayerChildModel item) {

        helper.setText(R.id.tv_name, item.getName_zh());

        ImageView ivlogo = helper.getView(R.id.iv_logo);
        GlideUtils.loadCustomerViewHolder(context, item.getPic(), ivlogo);
    }
}
