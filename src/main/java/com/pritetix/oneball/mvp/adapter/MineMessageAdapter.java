/*
 * Binds each SportsMessageRecord into an item_mine_message row with the classify name as title, a
 * short creation date and the message name as body. The row icon is picked from the classify id.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsMessageRecord;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MineMessageAdapter extends BaseQuickAdapter<SportsMessageRecord, BaseViewHolder> {

    private Context context;

    public MineMessageAdapter(List<SportsMessageRecord> data, Context context) {
        super(R.layout.item_mine_message, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMessageRecord item) {
        helper.setText(R.id.tv_name, item.getClassifyName());
        helper.setText(R.id.tv_time, TimeUtil.getDateShort(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getMessageName());

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // Classify id 1 uses ic_mine_message_zx; every other id, including unexpected values,
        // falls back to ic_mine_message_gg. The drawable is set as the view background rather than
        // as the image source.
        if (item.getClassifyId() == 1) {
            ivPhoto.setBackground(context.getDrawable(R.mipmap.ic_mine_message_zx));
        } else {
            ivPhoto.setBackground(context.getDrawable(R.mipmap.ic_mine_message_gg));
        }
    }
}
