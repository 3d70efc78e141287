/*
 * Binds each FootballLeagueChildModel into an item_search_football row, showing its name_zh_abbr
 * field and loading its picture into iv_logo through GlideUtils.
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

public class SearchFootballLeagueAdapter extends BaseQuickAdapter<FootballLeagueChildModel, BaseViewHolder> {

    private Context context;

    public SearchFootballLeagueAdapter(List<FootballLeagueChildModel> data, Context context) {
        super(R.layout.item_search_football, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballLeagueChildModel item) {

        // Like the basketball league adapter, leagues use the abbreviated name_zh_abbr field
        // rather than name_zh.
        helper.setText(R.id.tv_name, item.getName_zh_abbr());

        ImageView ivlogo = helper.getView(R.id.iv_logo);
        GlideUtils.loadCustomerViewHolder(context, item.getPic(), ivlogo);
    }
}
