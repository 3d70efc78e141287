/*
 * Shows each chat message as the sender's nickname followed by a colon, with the message text in a
 * separate view.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.ChatModel;

import java.util.List;

public class MatchDetailChatAdapter extends BaseQuickAdapter<ChatModel, BaseViewHolder> {

    private Context context;

    public MatchDetailChatAdapter(List<ChatModel> data, Context context) {
        super(R.layout.item_match_detail_chat, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatModel item) {
        // Java string concatenation turns a null nickname into the text "null:".
        helper.setText(R.id.tv_nick, item.getUserNick() + ":");
        helper.setText(R.id.tv_content, item.getContent());
    }
}
