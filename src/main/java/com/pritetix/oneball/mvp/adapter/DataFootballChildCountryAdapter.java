/*
 * Binds FootballCountryModel items to item_data_football_child_country rows and shows each
 * country's name in tv_name.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballCountryModel;

import java.util.List;

public class DataFootballChildCountryAdapter extends BaseQuickAdapter<FootballCountryModel, BaseViewHolder> {
    private Context context;
    public DataFootballChildCountryAdapter(List<FootballCountryModel> list, Context context) {
        super(R.layout.item_data_football_child_country,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballCountryModel item) {
        // This row layout is shared with the basketball child country and football child league
        // adapters, which load a picture into iv_image as well.
        helper.setText(R.id.tv_name,item.getName());
        ImageView imageView = helper.getView(R.id.iv_image);
    }
}
