/*
 * Binds each FootballTeamChildModel into an item_search_football row, showing its name_zh field
 * and loading its picture into iv_logo through GlideUtils.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.football.FootballTeamChildModel;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class SearchFootballTeamAdapter extends BaseQuickAdapter<FootballTeamChildModel, BaseViewHolder> {

    private Context context;

    public SearchFootballTeamAdapter(List<FootballTeamChildModel> data, Context context) {
        super(R.layout.item_search_football, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballTeamChildModel item) {

        helper.setText(R.id.tv_name, item.getName_zh());

        // The logo load is started on each bind, so a recycled row is given the current team's
        // picture.
        ImageView ivlogo = helper.getView(R.id.iv_logo);
        GlideUtils.loadCustomerViewHolder(context, item.getPic(), ivlogo);
    }
}
