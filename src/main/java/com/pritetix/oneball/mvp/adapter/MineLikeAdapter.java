/*
 * Binds each SportsLikeRecord into an item_mine_like row showing the liker's nickname and photo, a
 * short date and the record name. The title line is like_dzl followed by one of four suffix
 * strings chosen by the like type.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsLikeRecord;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MineLikeAdapter extends BaseQuickAdapter<SportsLikeRecord, BaseViewHolder> {

    /**
     * Used for string lookups and for GlideUtils photo loading in convert.
     */
    private Context context;

    public MineLikeAdapter(List<SportsLikeRecord> data, Context context) {
        super(R.layout.item_mine_like, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsLikeRecord item) {
        helper.setText(R.id.tv_name, item.getUserIdNick());
        helper.setText(R.id.tv_time, TimeUtil.getDateShort(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getRecordName());

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        GlideUtils.loadCustomerViewHolder(context, item.getUserIdPhoto(), ivPhoto);

        TextView tvTitle = helper.getView(R.id.tv_title);
        // Types 1 to 4 pick the suffix like_xw, like_xwpl, like_tz or like_tzpl respectively; for
        // example, type 3 gives like_dzl followed by like_tz. Any other type leaves tv_title
        // untouched, so a recycled row keeps whatever title it last showed.
        if (item.getLikeType() == 1) {
            tvTitle.setText(context.getString(R.string.like_dzl) + context.getString(R.string.like_xw));
        } else if (item.getLikeType() == 2) {
            tvTitle.setText(context.getString(R.string.like_dzl) + context.getString(R.string.like_xwpl));
        } else if (item.getLikeType() == 3) {
            tvTitle.setText(context.getString(R.string.like_dzl) + context.getString(R.string.like_tz));
        } else if (item.getLikeType() == 4) {
            tvTitle.setText(context.getString(R.string.like_dzl) + context.getString(R.string.like_tzpl));
        }
    }
}
