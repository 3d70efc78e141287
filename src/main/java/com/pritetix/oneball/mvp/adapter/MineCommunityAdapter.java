/*
 * Lists the user's community posts with their name, full date and an icon picked by community
 * type. A delete icon on each row posts an EventBus event carrying the community id and the
 * adapter's type. The actual deletion is left to whichever subscriber handles the ACTION_DELETE
 * tag.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsCommunity;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

/**
 * 社区
 */
public class MineCommunityAdapter extends BaseQuickAdapter<SportsCommunity, BaseViewHolder> {

    private Context context;

    /**
     * Passed along as the event's object so a subscriber can tell which list the delete came from.
     */
    private int type;

    public MineCommunityAdapter(List<SportsCommunity> data, Context context, int type) {
        super(R.layout.item_mine_community, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsCommunity item) {

        helper.setText(R.id.tv_content, item.getCommunityName());
        helper.setText(R.id.tv_time, TimeUtil.getDate(item.getCreateTime()));
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // A type id of 1 selects ic_community_zq; every other id, including unknown ones, falls
        // back to ic_community_lq.
        if (item.getCommunityTypeId() == 1) {
            iv_photo.setBackground(context.getDrawable(R.mipmap.ic_community_zq));
        } else {
            iv_photo.setBackground(context.getDrawable(R.mipmap.ic_community_lq));
        }
        ImageView iv_del = helper.getView(R.id.iv_del);
        // A new listener is set on each bind, replacing the one from the view's previous item, so
        // the click always refers to the item currently shown.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setData(item.getCommunityId());
                eventBusModel.setObject(type);
                // Subscribers match on this exact tag string, so changing it breaks the link to
                // the handler.
                eventBusModel.setTag("com.android.sports.action.ACTION_DELETE");
                EventBusUtils.sendEvent(eventBusModel);
            }
        });
    }
}
