/*
 * Binds each SportsUser into an item_mine_share_member row with photo, nickname and a two-line
 * time label.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MineShareMemberAdapter extends BaseQuickAdapter<SportsUser, BaseViewHolder> {

    private Context context;

    public MineShareMemberAdapter(List<SportsUser> data, Context context) {
        super(R.layout.item_mine_share_member, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsUser item) {
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        GlideUtils.loadCustomerViewHolder(context, item.getUserPhoto(), ivPhoto);
        helper.setText(R.id.tv_name, item.getUserNick());
        // The label is the share_zcsj string, a newline, then the short date from
        // TimeUtil.getDateShort. The time text therefore always spans two lines: the label on top
        // and the formatted date below.
        helper.setText(R.id.tv_time, context.getString(R.string.share_zcsj) + "\n" + TimeUtil.getDateShort(item.getCreateTime()));
    }
}
