/*
 * Adds no fields or overrides; drawing and setCurrentProgress come entirely from
 * RoundProgressBar1.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆环进度，画法同 RoundProgressBar1
 */
public class RoundProgressBar2 extends RoundProgressBar1 {

    public RoundProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
