/*
 * Binds each SportsFeedback record into an item_mine_feedback_list row. Content, formatted
 * creation time, nickname and photo are set for every row, and a reply line appears only when the
 * feedback state is 1. That reply line is built from the app name, a colon and the feedback
 * reason, and is split into two colored spans at fixed indices.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.SportsFeedback;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

public class MineFeedbackListAdapter extends BaseQuickAdapter<SportsFeedback, BaseViewHolder> {

    /**
     * Kept for resource lookups (strings, colors) and for Glide image loading in convert.
     */
    private Context context;

    public MineFeedbackListAdapter(List<SportsFeedback> data, Context context) {
        super(R.layout.item_mine_feedback_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsFeedback item) {
        helper.setText(R.id.tv_name, item.getFeedbackContent());
        helper.setText(R.id.tv_time, TimeUtil.getDate(item.getCreateTime()));
        helper.setText(R.id.tv_nick, item.getUserNick());
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        GlideUtils.loadCustomerViewHolder(context, item.getUserPhoto(), ivPhoto);

        TextView tvContent = helper.getView(R.id.tv_content);
        // Rows are recycled, so the GONE branch is required to hide a reply line left visible by
        // an earlier item whose state was 1. Any state other than 1 hides it.
        if (item.getFeedbackState() == 1) {
            tvContent.setVisibility(View.VISIBLE);

            SpannableStringBuilder feedback = new SpannableStringBuilder(context.getString(R.string.app_name) + ":" + item.getFeedbackReason());
            // Span boundaries are fixed indices: characters 0 to 3 get color_0086FF and characters
            // 4 to the end get color_333333. The colored prefix is therefore exactly the first
            // four characters of the built string.
            feedback.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_0086FF)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            feedback.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_333333)), 4, feedback.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(feedback);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }
}
