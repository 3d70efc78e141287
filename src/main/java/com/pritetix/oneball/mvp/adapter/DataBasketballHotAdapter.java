/*
 * Lays out hot basketball leagues as fixed-width cells from item_data_football_hot. Each cell
 * shows the SportsLeague name and its picture, loaded through GlideUtils.loadViewHolder.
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

public class DataBasketballHotAdapter extends BaseQuickAdapter<SportsLeague, BaseViewHolder> {
    private Context context;
    public DataBasketballHotAdapter(List<SportsLeague> list, Context context) {
        super(R.layout.item_data_football_hot,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsLeague item) {
        // Each cell is given a quarter of ScreenUtil.getScreenWidth, so four cells span that
        // width. 1080 gives 270, and integer division drops any remainder, so 1082 also gives 270.
        helper.itemView.getLayoutParams().width = ScreenUtil.getScreenWidth(context)/4;

        helper.setText(R.id.tv_name,item.getLeagueName());
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadViewHolder(context,item.getLeaguePic(),imageView);
    }
}
