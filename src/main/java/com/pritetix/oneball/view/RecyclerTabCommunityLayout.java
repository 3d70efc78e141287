/*
 * Only changes the base tab sizes to 15 sp, 16 sp when selected, and colors the selected text like
 * the indicator.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 社区页标签栏：选中项用指示条颜色
 */
public class RecyclerTabCommunityLayout extends RecyclerTabLayout {

    public RecyclerTabCommunityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 15;
        mSelectedTextSize = 16;
        mIndicatorText = true;
    }
}
