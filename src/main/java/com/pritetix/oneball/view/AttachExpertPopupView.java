/*
 * Attached popup with two options; tapping either posts a TIME_CHECK event whose data is that
 * option's current label text, then closes the popup, so subscribers receive whatever text the
 * pop_expert layout shows.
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

public class AttachExpertPopupView extends AttachPopupView {

    private Context context;

    public AttachExpertPopupView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvOne = (TextView) findViewById(R.id.tv_one);
        TextView tvTwo = (TextView) findViewById(R.id.tv_two);
        tvOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusModel event = new EventBusModel();
                // The label is read at click time, so text changed after onCreate is what gets
                // sent; the anonymous listener captures tvOne as an effectively final local.
                event.setData(tvOne.getText().toString());
                event.setTag("com.android.sports.action.TIME_CHECK");
                EventBusUtils.sendEvent(event);
                // dismiss follows sendEvent, so the event is posted before the popup starts
                // closing.
                dismiss();
            }
        });
        tvTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusModel event = new EventBusModel();
                event.setData(tvTwo.getText().toString());
                event.setTag("com.android.sports.action.TIME_CHECK");
                EventBusUtils.sendEvent(event);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_expert;
    }
}
