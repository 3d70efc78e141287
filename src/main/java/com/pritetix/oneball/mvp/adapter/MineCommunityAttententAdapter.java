/*
 * Binds communities into the shared item_mine_like row. Each row shows the user's nickname, a
 * short date, the community name, an avatar loaded through GlideUtils, and the fixed like_fbltz
 * title. It sets no click handlers and leaves the detail line untouched.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MineCommunityAttententAdapter extends BaseQuickAdapter<SportsCommunity, BaseViewHolder> {

    private Context context;

    public MineCommunityAttententAdapter(List<SportsCommunity> data, Context context) {
        super(R.layout.item_mine_like, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsCommunity item) {

        helper.setText(R.id.tv_name, item.getUserNick());
        helper.setText(R.id.tv_time, TimeUtil.getDateShort(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getCommunityName());
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // The avatar loads asynchronously through GlideUtils into the recycled ImageView, using
        // the context kept by the constructor.
        GlideUtils.loadCustomerViewHolder(context, item.getUserPhoto(), iv_photo);
        TextView tv_title = helper.getView(R.id.tv_title);
        // The title is constant, so every row carries the same heading text.
        tv_title.setText(context.getString(R.string.like_fbltz));

    }
}
