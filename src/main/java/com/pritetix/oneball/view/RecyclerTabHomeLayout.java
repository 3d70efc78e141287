/*
 * Enlarges selected tabs from 15 sp to 18 sp and keeps mSelectedTextColor, since mIndicatorText
 * stays false.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页资讯分类标签栏
 */
public class RecyclerTabHomeLayout extends RecyclerTabLayout {

    public RecyclerTabHomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 15;
        mSelectedTextSize = 18;
    }
}
