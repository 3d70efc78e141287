/*
 * Sets tab text to 15 sp and the selected tab to 17 sp, keeping the base colors.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 比赛页标签栏
 */
public class RecyclerTabMatchLayout extends RecyclerTabLayout {

    public RecyclerTabMatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 15;
        mSelectedTextSize = 17;
    }
}
