/*
 * Two static helpers. One checks whether a lifecycle owner is currently resumed. The other wraps
 * an HTML fragment in a full page whose viewport and CSS fit images and long words to the screen
 * width.
 */
package com.pritetix.oneball.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class ActivityUtils {
    /**
     * 界面是否在前台（已 resume）
     */
    public static boolean isForeground(LifecycleOwner owner) {
        // RESUMED is the highest lifecycle state, so this is true only while the owner is resumed,
        // not merely started.
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * 包装富文本，图片按屏宽缩放
     */
    public static String getContent(String html) {
        // A null fragment becomes an empty body. Images are capped at 100% of the width with their
        // height scaled to match, and long words wrap.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}body{word-wrap:break-word}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }
}
