/*
 * Shows BasketballLeagueChildModel entries in the shared item_data_football_child_country row
 * layout. Each row gets its getName_zh_abbr text in tv_name and a picture loaded into iv_image
 * through GlideUtils with the constructor's context.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.basketball.BasketballLeagueChildModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataBasketballChildCountryAdapter extends BaseQuickAdapter<BasketballLeagueChildModel, BaseViewHolder> {
    private Context context;
    public DataBasketballChildCountryAdapter(List<BasketballLeagueChildModel> list, Context context) {
        super(R.layout.item_data_football_child_country,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballLeagueChildModel item) {
        helper.setText(R.id.tv_name,item.getName_zh_abbr());
        ImageView imageView = helper.getView(R.id.iv_image);
        // The load is issued on every bind, using the item's getPic value and the context stored
        // by the constructor.
        GlideUtils.loadCustomerViewHolder(context,item.getPic(),imageView);
    }
}
