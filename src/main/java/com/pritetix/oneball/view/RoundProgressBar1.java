/*
 * Draws a full ring in one color and, on top of it, an arc from twelve o'clock clockwise whose
 * sweep is the progress percentage of 360 degrees; setCurrentProgress stores the value and
 * redraws.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pritetix.oneball.utils.ScreenUtil;

/**
 * 圆环进度：整环为主队颜色，从顶部顺时针的弧为客队占比（0~100）
 */
public class RoundProgressBar1 extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    //客队占比
    private float mProgress;

    public RoundProgressBar1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ScreenUtil.dp2px(context, 5));
    }

    public void setCurrentProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke straddles the oval path, so subtracting its width keeps the ring inside the
        // view: 100 by 80 px with a 15 px stroke gives a 65 px circle at left 17.5, top 7.5.
        float size = Math.min(getWidth(), getHeight()) - mPaint.getStrokeWidth();
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        mOval.set(left, top, left + size, top + size);
        mPaint.setColor(Color.parseColor("#0086FF"));
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(Color.parseColor("#F53D4E"));
        // Progress 25 gives a 90 degree sweep, starting at -90, which is the top.
        canvas.drawArc(mOval, -90, 360 * mProgress / 100, false, mPaint);
    }
}
