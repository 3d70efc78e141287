/*
 * Draws one result icon per string handed over by MatchDetailMatchAdapter after it splits an
 * expert's results, and picks the icon from the string's value.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;

import java.util.List;

public class MatchDetailMatchChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public MatchDetailMatchChildAdapter(List<String> data, Context context) {
        super(R.layout.item_macth_detail_macth_child, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // equals is called on item, so every entry must be non-null; pieces produced by
        // String.split never are.
        ImageView imageView = helper.getView(R.id.iv_state);

        // Only "1" and "2" set a background; any other entry, such as an empty piece from ",,",
        // clears the background.
        if (item.equals("1")) {
            imageView.setBackground(context.getDrawable(R.mipmap.ic_match_child_w));
        } else if (item.equals("2")) {
            imageView.setBackground(context.getDrawable(R.mipmap.ic_match_child_l));
        } else {
            // Clearing matters because a recycled holder would otherwise keep the previous entry's
            // icon.
            imageView.setBackground(null);
        }
    }
}
