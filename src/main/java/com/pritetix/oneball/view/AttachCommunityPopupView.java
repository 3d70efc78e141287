/*
 * Attached popup with two options; tapping either posts an EventBusModel tagged TIME_CHECK through
 * EventBusUtils, carrying the fixed data "1" or "2", then closes the popup.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.utils.EventBusUtils;

public class AttachCommunityPopupView extends AttachPopupView {

    private Context context;

    public AttachCommunityPopupView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Looks up both option views in the layout named by getImplLayoutId; if either id were
        // missing from pop_community, findViewById would return null and setOnClickListener would
        // throw.
        TextView tvOne = (TextView) findViewById(R.id.tv_one);
        TextView tvTwo = (TextView) findViewById(R.id.tv_two);
        tvOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusModel event = new EventBusModel();
                // Subscribers can tell the two options apart only by this data value, because both
                // listeners share the same tag.
                event.setData("1");
                event.setTag("com.android.sports.action.TIME_CHECK");
                EventBusUtils.sendEvent(event);
                dismiss();
            }
        });
        tvTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusModel event = new EventBusModel();
                event.setData("2");
                event.setTag("com.android.sports.action.TIME_CHECK");
                EventBusUtils.sendEvent(event);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_community;
    }
}
