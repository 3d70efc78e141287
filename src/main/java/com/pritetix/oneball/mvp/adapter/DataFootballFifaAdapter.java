/*
 * Shows FIFA-ranked teams as fixed-width cells from item_data_football_fifa. Each cell holds the
 * team name, its logo and its score followed by a suffix from the app's string resources.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.DataFifa;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.ScreenUtil;

import java.util.List;

public class DataFootballFifaAdapter extends BaseQuickAdapter<DataFifa, BaseViewHolder> {
    private Context context;
    public DataFootballFifaAdapter(List<DataFifa> list, Context context) {
        super(R.layout.item_data_football_fifa,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataFifa item) {
        // A quarter of the ScreenUtil width per cell lets four cells fit across; 720 gives 180.
        helper.itemView.getLayoutParams().width = ScreenUtil.getScreenWidth(context)/4;

        // The name is cut at its first comma, so "A,B" shows A.
        helper.setText(R.id.tv_name,item.getName().split(",")[0]);
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.loadViewHolder(context,item.getLogo(),imageView);

        // The score is concatenated with the data_score string resource, which is resolved through
        // the constructor's context each time a row is bound.
        helper.setText(R.id.tv_score,item.getScore()+context.getString(R.string.data_score));
    }
}
