/*
 * Starts activities by class, optionally with extras, and can close the calling activity
 * afterwards.
 */
package com.pritetix.oneball.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtils {
    public static void gotoActivity(Context context, Class<?> cls) {
        gotoActivity(context, cls, null);
    }

    /**
     * 跳转界面，bundle 作为 extras；非 Activity 的 context 需新任务栈
     */
    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            // Android requires this flag when an activity is started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void gotoActivityAndFinish(Activity activity, Class<?> cls) {
        gotoActivity(activity, cls);
        // finish runs after startActivity, so the new screen takes the place of the current one in
        // the back stack.
        activity.finish();
    }
}
