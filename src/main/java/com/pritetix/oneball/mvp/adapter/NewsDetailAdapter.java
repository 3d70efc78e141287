/*
 * Binds each SportsNewsRecord into an item_news_detail row showing the author, content, a relative
 * time and a like count, and turns like and menu taps into event-bus messages. Both taps first
 * check BaseApplication.getSportsUser(); when it returns null they open a CenterLoginPopupView and
 * send nothing. A like goes out under ACTION_DATA with the record id and an action code. The
 * attached menu sends ACTION_REPORT or ACTION_PULL with a string id, leaving the follow-up work to
 * whoever listens for those tags.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsNewsRecord;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.GlideUtils;
import com.pritetix.oneball.utils.TimeUtil;
import com.pritetix.oneball.view.CenterLoginPopupView;

import java.util.List;

public class NewsDetailAdapter extends BaseQuickAdapter<SportsNewsRecord, BaseViewHolder> {

    private Context context;
    private int type;

    public NewsDetailAdapter(List<SportsNewsRecord> data, Context context, int type) {
        super(R.layout.item_news_detail, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsNewsRecord item) {
        helper.setText(R.id.tv_name, item.getUserNick());

        TextView tvContent = helper.getView(R.id.tv_content);

        tvContent.setText(item.getRecordContent());

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        GlideUtils.loadCustomerViewHolder(context, item.getUserPhoto(), ivPhoto);

        // The time is relative to now via TimeUtil.computePastTime, unlike the absolute dates in
        // the other list adapters.
        helper.setText(R.id.tv_time, TimeUtil.computePastTime(item.getCreateTime(), context));

        TextView tvLike = helper.getView(R.id.tv_like);
        // Both branches set the selected flag explicitly so a recycled row never keeps the
        // previous item's like state.
        if (item.isLike()) {
            tvLike.setSelected(true);
        } else {
            tvLike.setSelected(false);
        }
        tvLike.setText(String.valueOf(item.getRecordLike()));
        tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no current user the tap only shows the login popup; no event is sent.
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(context)
                            .asCustom(new CenterLoginPopupView(context))
                            .show();
                } else {
                    EventBusModel model = new EventBusModel();
                    model.setData(item.getRecordId());

                    // The event object carries the requested action: 2 when the record is already
                    // liked, 1 when it is not. For example, tapping a liked record sends data =
                    // record id and object = 2. This listener does not change the shown count or
                    // selected state itself.
                    if (item.isLike()) {
                        model.setObject(2);
                    } else {
                        model.setObject(1);
                    }
                    model.setTag("com.android.sports.action.ACTION_DATA");
                    EventBusUtils.sendEvent(model);
                }
            }
        });

        TextView tvInform = helper.getView(R.id.tv_jb);
        tvInform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseApplication.getSportsUser() == null) {
                    new XPopup.Builder(context)
                            .asCustom(new CenterLoginPopupView(context))
                            .show();
                } else {
                    // The attached list is anchored to the tapped view and has an empty icon
                    // array. The position of the chosen entry decides which event is sent.
                    new XPopup.Builder(context)
                            .atView(v)
                            .asAttachList(new String[]{"举报", "拉黑"},
                                    new int[]{},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // Position 0 sends ACTION_REPORT with the record id,
                                            // and position 1 sends ACTION_PULL with the author's
                                            // user id. Both ids are converted to strings here,
                                            // whereas the like event passes the record id as
                                            // getRecordId returns it.
                                            if (position == 0) {
                                                EventBusModel model = new EventBusModel();
                                                model.setData(String.valueOf(item.getRecordId()));
                                                model.setTag("com.android.sports.action.ACTION_REPORT");
                                                EventBusUtils.sendEvent(model);
                                            } else if (position == 1) {
                                                EventBusModel model = new EventBusModel();
                                                model.setData(String.valueOf(item.getUserId()));
                                                model.setTag("com.android.sports.action.ACTION_PULL");
                                                EventBusUtils.sendEvent(model);
                                            }
                                        }
                                    })
                            .show();
                }
            }
        });
    }
}
