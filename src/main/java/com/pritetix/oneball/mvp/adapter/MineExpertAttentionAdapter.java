/*
 * Lists followed experts with a nickname, an introduction, an avatar, and two counters each
 * followed by a label string. Tapping the state label posts an EventBus event carrying the whole
 * expert item under the ACTION_DATA tag. Whatever subscribes to that tag decides what the tap
 * does.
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
import com.pritetix.oneball.mvp.model.SportsAttentionExpert;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.GlideUtils;

import java.util.List;

/**
 * 专家关注
 */
public class MineExpertAttentionAdapter extends BaseQuickAdapter<SportsAttentionExpert, BaseViewHolder> {

    private Context context;

    public MineExpertAttentionAdapter(List<SportsAttentionExpert> data, Context context) {
        super(R.layout.item_mine_expert_attention, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsAttentionExpert item) {

        helper.setText(R.id.tv_name, item.getExpertNick());
        helper.setText(R.id.tv_content, item.getExpertIntroduction());

        ImageView iv_photo = helper.getView(R.id.iv_photo);
        GlideUtils.loadCustomerViewHolder(context, item.getExpertPhoto(), iv_photo);
        TextView tv_num1 = helper.getView(R.id.tv_num1);
        // The count and label are joined with no separator, so a program count of 12 appears as 12
        // followed directly by message_fa.
        tv_num1.setText(item.getExpertProgram() + context.getString(R.string.message_fa));
        TextView tv_num2 = helper.getView(R.id.tv_num2);
        // Built the same way as the first counter, with the attention count joined to message_dy1.
        tv_num2.setText(item.getExpertAttention() + context.getString(R.string.message_dy1));

        TextView tv_state = helper.getView(R.id.tv_state);
        // The listener is rebound on every bind and captures the current item, so a recycled row
        // sends the expert it now shows.
        tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setObject(item);
                // The subscriber receives the full SportsAttentionExpert object, not just an id.
                eventBusModel.setTag("com.android.sports.action.ACTION_DATA");
                EventBusUtils.sendEvent(eventBusModel);
            }
        });
    }
}
