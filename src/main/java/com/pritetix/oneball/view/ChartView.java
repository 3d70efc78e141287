/*
 * Custom view that draws one horizontal bar scaled by a percentage, with a text label right after
 * it; the bar and the text both use the single color given to updateUI.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向柱状图：柱长为百分比，柱后写数值
 */
public class ChartView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //柱高
    private int mBarHeight;
    //占比 0~100
    private int mPercent;
    //柱后文字
    private String mLabel = "";

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateUI(int color, int barHeight, int textSize, int percent, String label) {
        mPaint.setColor(color);
        mPaint.setTextSize(textSize);
        mBarHeight = barHeight;
        mPercent = percent;
        mLabel = label;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = mPaint.getTextSize() / 2;
        // The bar gets its share of the width left after the label and a gap of half the text
        // size: width 300, label 40, text size 20 and 50 percent give right = 125, and the label
        // starts at 135.
        float right = (getWidth() - mPaint.measureText(mLabel) - gap) * mPercent / 100f;
        float top = (getHeight() - mBarHeight) / 2f;
        canvas.drawRect(0, top, right, top + mBarHeight, mPaint);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent places the baseline where
        // the text sits vertically centered.
        canvas.drawText(mLabel, right + gap, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2, mPaint);
    }
}
