/*
 * Shows each odds company's Chinese name in a row whose look follows the item's check flag.
 * Checked rows get white text on the bg_shape_cc0000_8 drawable, and the rest get color_666666
 * text on a white background.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.OddsCompanyModel;

import java.util.List;

public class MatchOddChildLeftAdapter extends BaseQuickAdapter<OddsCompanyModel, BaseViewHolder> {

    /**
     * Context used to look up the colours and drawables while binding.
     */
    private Context context;

    public MatchOddChildLeftAdapter(List<OddsCompanyModel> data, Context context) {
        super(R.layout.item_match_odd_child_left, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OddsCompanyModel item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName_zh());
        // Both branches set the colour and the background, because a recycled row would otherwise
        // keep the previous item's highlight.
        if (item.isCheck()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.white));
            tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_cc0000_8));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_666666));
            tv_name.setBackground(context.getResources().getDrawable(R.color.white));
        }
    }
}
