/*
 * Shows football child leagues in the same row layout as the country lists. Each row gets its
 * getName_zh_abbr text in tv_name and a picture loaded into iv_image through GlideUtils.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballLeagueChildModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class DataFootballChildLeagueAdapter extends BaseQuickAdapter<FootballLeagueChildModel, BaseViewHolder> {
    private Context context;
    public DataFootballChildLeagueAdapter(List<FootballLeagueChildModel> list, Context context) {
        // Reusing the child country layout gives these rows the same tv_name and iv_image views
        // that convert fills.
        super(R.layout.item_data_football_child_country,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballLeagueChildModel item) {
        helper.setText(R.id.tv_name,item.getName_zh_abbr());
        ImageView imageView = helper.getView(R.id.iv_image);
        // The picture comes from getPic and is requested on each bind with the stored context.
        GlideUtils.loadCustomerViewHolder(context,item.getPic(),imageView);
    }
}
