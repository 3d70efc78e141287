package com.pritetix.oneball.picker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A decoration drawn onto a RecyclerWheelPicker.
 */

public interface IDecoration {
    /**
     * decoration
     *
     * @param picker        wheel
     * @param canvas        that canvas
     * @param picker_bounds the bounds of picker
     * @param paint         the paint to draw with
     */
    void drawDecoration(RecyclerWheelPicker picker, Canvas canvas, Rect picker_bounds, Paint paint);
}
