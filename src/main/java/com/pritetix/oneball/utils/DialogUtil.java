/*
 * Dismisses loading dialogs and shows toasts through Activity.runOnUiThread, which runs at once
 * when already on the UI thread and otherwise posts to it.
 */
package com.pritetix.oneball.utils;

import android.app.Activity;
import android.widget.Toast;

import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 在主线程关闭加载框、弹出提示（接口回调在子线程）
 */
public class DialogUtil {
    public static void dismiss(Activity activity, LoadingPopupView dialog) {
        if (dialog != null) {
            // A null dialog is skipped.
            activity.runOnUiThread(dialog::dismiss);
        }
    }

    public static void toast(Activity activity, String msg) {
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }
}
