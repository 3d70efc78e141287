/*
 * Binds each SportsAttentionUser into an item_mine_expert_attention row showing nickname,
 * introduction, photo and two counts. It also wires the tv_state view to broadcast the row's user
 * through the event bus. The adapter changes no state itself; whatever listens for the ACTION_DATA
 * tag decides what a click does.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsAttentionUser;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

public class MineUserAttentionAdapter extends BaseQuickAdapter<SportsAttentionUser, BaseViewHolder> {

    private Context context;

    public MineUserAttentionAdapter(List<SportsAttentionUser> data, Context context) {
        super(R.layout.item_mine_expert_attention, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsAttentionUser item) {
        helper.setText(R.id.tv_name, item.getUserNick());
        helper.setText(R.id.tv_content, item.getUserIntroduction());

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        GlideUtils.loadCustomerViewHolder(context, item.getUserPhoto(), ivPhoto);

        TextView tvNum1 = helper.getView(R.id.tv_num1);
        // Each count is joined directly to its suffix string, mine_tz for posts and message_fs for
        // the attention count. For example, 12 posts render as "12" immediately followed by the
        // mine_tz text, with no space.
        tvNum1.setText(item.getUserNumPost() + context.getString(R.string.mine_tz));
        TextView tvNum2 = helper.getView(R.id.tv_num2);
        tvNum2.setText(item.getUserAttention() + context.getString(R.string.message_fs));

        TextView tvState = helper.getView(R.id.tv_state);
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a click always sends the item currently shown. The whole SportsAttentionUser object is
        // passed as the event object.
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusModel model = new EventBusModel();
                model.setObject(item);
                model.setTag("com.android.sports.action.ACTION_DATA");
                EventBusUtils.sendEvent(model);
            }
        });
    }
}
