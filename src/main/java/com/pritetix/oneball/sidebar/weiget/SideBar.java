/*
 * Draws a fixed column of 27 labels, an up arrow and then A to Z, in equal slices of the view's
 * height, and maps each touch's y position to one slice. A new slice reports the label and its
 * index in the caller's list of letters. Lifting or cancelling clears the highlight and reports
 * the end. The highlighted slice is kept in mTouched, which both onDraw and onTouchEvent use, and
 * every event calls invalidate so the colours follow the finger.
 */
package com.pritetix.oneball.sidebar.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pritetix.oneball.sidebar.listener.OnSideBarTouchListener;
import com.pritetix.oneball.utils.ScreenUtil;

import java.util.List;

/**
 * 右侧 A-Z 索引栏：按住或滑过字母时回调该字母及其在列表中的位置
 */
public class SideBar extends View {
    /**
     * Always draws all 27 entries. The list given through setOnSideBarTouchListener only affects
     * the position that is reported.
     */
    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mLetters;
    private OnSideBarTouchListener mListener;
    //按住的字母，-1 为没有
    private int mTouched = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is in sp, so it scales with the user's font setting. It also sets the vertical
        // offset used in onDraw.
        mPaint.setTextSize(ScreenUtil.sp2px(context, 11));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSideBarTouchListener(List<String> letters, OnSideBarTouchListener listener) {
        mLetters = letters;
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each slice is the view height divided by 27. For example, a 540px view gives 20px per
        // letter.
        float height = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mTouched ? Color.parseColor("#0086FF") : Color.parseColor("#646874"));
            // The baseline is the slice top plus half of the slice height plus the text size. With
            // 20px slices and 33px text, index 2 gets a baseline at 40 + 26.5 = 66.5.
            canvas.drawText(LETTERS[i], getWidth() / 2f, height * i + (height + mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a slice and clamps it to 0 to 26, so a finger dragged above or below the bar
        // stays on the first or last label. For example, y 100 on 540px gives 100 × 27 / 540 = 5,
        // which is "E".
        int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() * LETTERS.length / getHeight())));
        // Checked before the index, so lifting the finger always ends the touch, whatever slice it
        // is over.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mTouched = -1;
            if (mListener != null) {
                mListener.onTouchEnd();
            }
        } else if (index != mTouched) {
            mTouched = index;
            if (mListener != null) {
                // mLetters is read only when a listener is set. indexOf returns -1 when the letter
                // is not in that list.
                mListener.onTouch(LETTERS[index], mLetters.indexOf(LETTERS[index]));
            }
        }
        invalidate();
        // Consuming every event, including ACTION_DOWN, is what keeps the move and up events
        // coming to this view.
        return true;
    }
}
