/*
 * Binds one SportsMatchProgram per row of item_match_list_old, showing the program name between
 * two string resources and its creation time formatted by TimeUtil.getDate. The row's delete
 * button does not remove anything itself; it posts an EventBusModel carrying the program id with
 * the ACTION_DATA tag, and the subscriber of that event must do the removal.
 */
package com.pritetix.oneball.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.mvp.model.SportsMatchProgram;
import com.pritetix.oneball.utils.EventBusUtils;
import com.pritetix.oneball.utils.TimeUtil;

import java.util.List;

/**
 * OldListAdapter
 */
public class MatchListOldAdapter extends BaseQuickAdapter<SportsMatchProgram, BaseViewHolder> {
    private Context context;

    public MatchListOldAdapter(List<SportsMatchProgram> data, Context context) {
        super(R.layout.item_match_list_old, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsMatchProgram item) {
        helper.setText(R.id.tv_name, context.getString(R.string.match_wfb) + " " + item.getProgramName() + " " + context.getString(R.string.match_dfa));
        helper.setText(R.id.tv_time, context.getString(R.string.match_fbsj) + " " + TimeUtil.getDate(item.getCreateTime()));
        TextView tv_delete = helper.getView(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The program id is read from the item when the button is tapped, and no object
                // flag is set on this event.
                EventBusModel eventBusModel= new EventBusModel();
                eventBusModel.setData(item.getProgramId());
                eventBusModel.setTag("com.android.sports.action.ACTION_DATA");
                EventBusUtils.sendEvent(eventBusModel);
            }
        });
    }
}
