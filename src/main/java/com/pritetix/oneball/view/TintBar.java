package com.pritetix.oneball.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pritetix.oneball.utils.Utils;

/**
 * 沉浸式状态栏下的标题栏适配
 */
public class TintBar {

    /**
     * Moves the title bar's content below the status bar: adds the status bar height to its top
     * padding, and to its height when that is fixed.
     */
    public static void fitTitleBar(Activity activity, View titleBar) {
        int statusHeight = Utils.calcStatusBarHeight(activity);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        if (params.height > 0) {
            params.height += statusHeight;
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
