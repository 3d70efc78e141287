/*
 * Returns the status bar height in pixels by delegating to ScreenUtil.getStatusHeight, which gives
 * 0 when it is unavailable.
 */
package com.pritetix.oneball.utils;

import android.content.Context;

public class Utils {
    public static int calcStatusBarHeight(Context context) {
        return ScreenUtil.getStatusHeight(context);
    }
}
