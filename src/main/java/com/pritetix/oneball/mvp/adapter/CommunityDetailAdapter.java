/*
 * Binds the replies under a post: author name and avatar, content, time since posting, like count
 * and like state, and a report/block menu. The adapter changes no data itself. Like, report and
 * block taps each send an event through `EventBusUtils` with its own tag, and the row only changes
 * when its data is updated and rebound. Each of these actions first checks
 * `BaseApplication.getSportsUser()`; with no user, it shows the login popup instead of sending
 * anything.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MemberDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsCommunityRecord;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.IntentUtils;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.List;

/**
 * 帖子下的回复列表
 */
public class CommunityDetailAdapter extends BaseQuickAdapter<SportsCommunityRecord, BaseViewHolder> {
    private Context context;
    private int type;

    public CommunityDetailAdapter(List<SportsCommunityRecord> data, Context context, int type) {
        super(R.layout.item_news_detail, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SportsCommunityRecord item) {
        helper.setText(R.id.tv_name, item.getUserNick());//名称
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getRecordContent());//内容
        ImageView ivPhoto = helper.getView(R.id.iv_photo);//头像
        GlideUtils.loadCustomerViewHolder(context, item.getUserPhoto(), ivPhoto);
        helper.setText(R.id.tv_time, TimeUtil.computePastTime(item.getCreateTime(), context));//发布时间

        //点赞
        final TextView tvLike = helper.getView(R.id.tv_like);
        // Both branches set the state explicitly because holders are reused and would otherwise
        // keep the previous reply's selected state.
        if (item.isLike()) {
            tvLike.setSelected(true);
        } else {
            tvLike.setSelected(false);
        }
        tvLike.setText(String.valueOf(item.getRecordLike()));
        tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(context)
                            .asCustom(new CenterLoginPopupView(context))
                            .show();
                } else {
                    // The event carries the reply id as data and an action code as object: 2 when
                    // the reply is already liked, 1 when it is not. The adapter does not flip
                    // `isLike` or the count itself.
                    EventBusModel eventBusModel = new EventBusModel();
                    eventBusModel.setData(item.getRecordId());
                    if (item.isLike()) {
                        eventBusModel.setObject(2);
                    } else {
                        eventBusModel.setObject(1);
                    }
                    eventBusModel.setTag("com.android.sports.action.ACTION_DATA");
                    EventBusUtils.sendEvent(eventBusModel);
                }
            }
        });

        //举报、拉黑
        TextView tvJb = helper.getView(R.id.tv_jb);
        tvJb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(context)
                            .asCustom(new CenterLoginPopupView(context))
                            .show();
                } else {
                    // The menu is attached to the tapped view. The empty icon array gives
                    // text-only entries, and the `onSelect` position follows the string array: 0
                    // is report, 1 is block.
                    new XPopup.Builder(context)
                            .atView(v)  // 依附于所点击的View
                            .asAttachList(new String[]{"举报", "拉黑"}, new int[]{},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            if (position == 0) {
                                                EventBusModel eventBusModel = new EventBusModel();
                                                // Report sends the reply's record id, while block
                                                // sends the author's user id, both as strings under
                                                // separate tags.
                                                eventBusModel.setData(String.valueOf(item.getRecordId()));
                                                eventBusModel.setTag("com.android.sports.action.ACTION_REPORT");
                                                EventBusUtils.sendEvent(eventBusModel);
                                            } else if (position == 1) {
                                                EventBusModel eventBusModel = new EventBusModel();
                                                eventBusModel.setData(String.valueOf(item.getUserId()));
                                                eventBusModel.setTag("com.android.sports.action.ACTION_PULL");
                                                EventBusUtils.sendEvent(eventBusModel);
                                            }
                                        }
                                    })
                            .show();
                }
            }
        });

        //用户信息
        LinearLayout llMember = helper.getView(R.id.ll_member);
        // Opens the member screen for the reply's author, passing the user id under the key
        // "data".
        llMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", item.getUserId());
                IntentUtils.gotoActivity(context, MemberDetailActivity.class, bundle);
            }
        });
    }
}
