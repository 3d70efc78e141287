/*
 * Binds community comment records into the shared item_mine_like row. Each row shows the
 * commenter's nickname, a short date, the community name, an avatar, the fixed like_fbl title, and
 * the comment text in a detail line that is made visible on each bind.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsCommunityRecord;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

/**
 * 社区评论
 */
public class MineCommunityRecordAdapter extends BaseQuickAdapter<SportsCommunityRecord, BaseViewHolder> {

    private Context context;

    public MineCommunityRecordAdapter(List<SportsCommunityRecord> data, Context context) {
        super(R.layout.item_mine_like, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsCommunityRecord item) {

        helper.setText(R.id.tv_name, item.getUserNick());
        helper.setText(R.id.tv_time, TimeUtil.getDateShort(item.getCreateTime()));
        // The content line shows the community's name, while the comment itself goes in tv_detail
        // below.
        helper.setText(R.id.tv_content, item.getCommunityName());
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        GlideUtils.loadCustomerViewHolder(context, item.getUserPhoto(), iv_photo);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(context.getString(R.string.like_fbl));

        // The detail view is forced visible every time because the shared layout is also used by
        // adapters that never touch it.
        TextView tv_detail = helper.getView(R.id.tv_detail);
        tv_detail.setVisibility(View.VISIBLE);
        tv_detail.setText(item.getRecordContent());
    }
}
