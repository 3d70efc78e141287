/*
 * Lays out hot football leagues as fixed-width cells from item_data_football_hot, each with the
 * SportsLeague name and a picture loaded through GlideUtils.loadViewHolder.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsLeague;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.ScreenUtil;

import java.util.List;

public class DataFootballHotAdapter extends BaseQuickAdapter<SportsLeague, BaseViewHolder> {
    private Context context;
    public DataFootballHotAdapter(List<SportsLeague> list, Context context) {
        super(R.layout.item_data_football_hot,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsLeague item) {
        // The width is set on each bind to a quarter of ScreenUtil.getScreenWidth, truncated by
        // integer division, so 1440 gives 360 and four cells fill the width.
        helper.itemView.getLayoutParams().width = ScreenUtil.getScreenWidth(context)/4;

        helper.setText(R.id.tv_name,item.getLeagueName());
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadViewHolder(context,item.getLeaguePic(),imageView);
    }
}
