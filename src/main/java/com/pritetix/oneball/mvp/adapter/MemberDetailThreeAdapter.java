/*
 * Binds news records into the shared item_mine_like row. Each row shows the user's nickname, a
 * short date, the news name, an avatar loaded through GlideUtils, a fixed like_fbl title, and the
 * record's own content in a detail line that is made visible on every bind.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

/**
 * 用户详情
 */
public class MemberDetailThreeAdapter extends BaseQuickAdapter<SportsNewsRecord, BaseViewHolder> {

    private Context context;

    /**
     * Kept from the constructor; convert does not branch on it.
     */
    private int type;

    public MemberDetailThreeAdapter(List<SportsNewsRecord> data, Context context, int type) {
        super(R.layout.item_mine_like, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsNewsRecord item) {

        helper.setText(R.id.tv_name, item.getUserNick());
        helper.setText(R.id.tv_time, TimeUtil.getDateShort(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getNewsName());
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        GlideUtils.loadCustomerViewHolder(context, item.getUserPhoto(), iv_photo);
        TextView tv_title = helper.getView(R.id.tv_title);
        // The title text is the same for every row; only the other fields vary per item.
        tv_title.setText(context.getString(R.string.like_fbl));

        TextView tv_detail = helper.getView(R.id.tv_detail);
        // Visibility is set before the text on each bind so the record content always shows in the
        // shared layout.
        tv_detail.setVisibility(View.VISIBLE);
        tv_detail.setText(item.getRecordContent());
    }
}
