/*
 * Tab bar with 14 sp tabs, 15 sp for the selected one, whose selected text takes the indicator
 * color, and which can give every tab one fixed width.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 子页标签栏：选中项用指示条颜色，可设固定项宽
 */
public class RecyclerChildTabLayout extends RecyclerTabLayout {

    public RecyclerChildTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 14;
        mSelectedTextSize = 15;
        mIndicatorText = true;
    }

    /**
     * Binds like setUpWithViewPager, with every tab itemWidth pixels wide.
     */
    public void setUpWithViewPager1(ViewPager viewPager, int itemWidth) {
        // Set before binding, because setUpWithViewPager rebinds all tabs and each bind reads
        // mItemWidth.
        mItemWidth = itemWidth;
        setUpWithViewPager(viewPager);
    }
}
