/*
 * Fades ViewPager2 pages by their offset: alpha is 1 at position 0, falls linearly to mMinAlpha at
 * -1 and 1, and stays there beyond; vertical scale is reset to 1 on each call.
 */
package com.pritetix.oneball.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class AlphaPageTransformerNew implements ViewPager2.PageTransformer {
    private static final float DEFAULT_MIN_ALPHA = 0.50f;

    private float mMinAlpha = DEFAULT_MIN_ALPHA;

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setScaleY(1f);
        if (position < -1) {    //[-Infinity,-1)
            //此页在屏幕左侧
            page.setAlpha(mMinAlpha);
        } else if (position <= 1) {    //[-1,1]
            if (position < 0) {  //[0，-1]
                //正在向左侧滑动
                float factor = mMinAlpha + (1 - mMinAlpha) * (position + 1);
                page.setAlpha(factor);
            } else {   //[1，0]
                //正在向右侧滑动
                float factor = mMinAlpha + (1 - mMinAlpha) * (1 - position);
                page.setAlpha(factor);
            }
        } else {    //(1,+Infinity]
            //此页在屏幕右侧
            page.setAlpha(mMinAlpha);
        }
    }
}
