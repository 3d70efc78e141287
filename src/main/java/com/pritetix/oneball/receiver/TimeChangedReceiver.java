/*
 * Turns each ACTION_TIME_TICK broadcast into an EventBusModel tagged BaseActivity.ACTION_TIME and
 * sends it through EventBusUtils. Any other action is ignored. The platform delivers TIME_TICK
 * only to receivers registered at runtime, not to ones declared in the manifest.
 */
package com.pritetix.oneball.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.utils.EventBusUtils;

/**
 * 每分钟的 TIME_TICK 广播转为 ACTION_TIME 事件
 */
public class TimeChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action check is written as a constant compared to a value, so a null action simply
        // fails the test.
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            EventBusModel model = new EventBusModel();
            model.setTag(BaseActivity.ACTION_TIME);
            EventBusUtils.sendEvent(model);
        }
    }
}
