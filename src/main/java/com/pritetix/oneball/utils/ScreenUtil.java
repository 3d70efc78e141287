/*
 * Converts dp and sp to pixels, and reads the screen and status bar sizes from the context's
 * resources.
 */
package com.pritetix.oneball.utils;

import android.content.Context;

public class ScreenUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so the same number in sp can give a
        // different pixel count than in dp.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
