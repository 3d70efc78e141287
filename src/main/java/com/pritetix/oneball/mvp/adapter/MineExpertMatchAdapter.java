/*
 * Binds expert programmes into the shared item_mine_like row. Each row shows the expert's
 * nickname, a short date, the programme title, an avatar, and the fixed like_fblfa title. Tapping
 * the avatar opens ExpertDetailActivity with the item's user id passed in a Bundle under the key
 * "data".
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.ExpertDetailActivity;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

/**
 * 专家文章
 */
public class MineExpertMatchAdapter extends BaseQuickAdapter<SportsMatchProgram, BaseViewHolder> {

    private Context context;

    public MineExpertMatchAdapter(List<SportsMatchProgram> data, Context context) {
        super(R.layout.item_mine_like, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatchProgram item) {

        helper.setText(R.id.tv_name, item.getExpertNick());
        helper.setText(R.id.tv_time, TimeUtil.getDateShort(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getProgramTitle());
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        GlideUtils.loadCustomerViewHolder(context, item.getExpertPhoto(), iv_photo);
        // The listener is rebound per bind and captures the current item, so the opened detail
        // page matches the row tapped.
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // ExpertDetailActivity expects the id under this exact "data" key; the id is the
                // item's user id, not a programme id.
                bundle.putString("data", item.getUserId());
                IntentUtils.gotoActivity(context, ExpertDetailActivity.class, bundle);
            }
        });
        TextView tv_title = helper.getView(R.id.tv_title);
        // The title string is constant for every row in this list.
        tv_title.setText(context.getString(R.string.like_fblfa));
    }
}
