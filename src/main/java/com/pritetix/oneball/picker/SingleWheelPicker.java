/*
 * Single-wheel version of WheelPicker, configured through chained setters that each store one
 * value and return the same instance. build adds nothing. When the dialog view is created,
 * createWheel passes the stored rows and the show-all flag through DataParser.parserData and hands
 * the result to a new RecyclerWheelPicker. When OK is tapped, pick reads that wheel's selected row
 * and reports the fragment tag, row id and row text to the listener. Setters therefore take effect
 * only if called before the dialog's view is created.
 */
package com.pritetix.oneball.picker;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 单列滚轮选择框
 */
public class SingleWheelPicker extends WheelPicker {
    private List<Data> mData;
    private boolean mShowAll;
    private RecyclerWheelPicker mWheel;

    public static SingleWheelPicker instance() {
        return new SingleWheelPicker();
    }

    public SingleWheelPicker setGravity(int gravity) {
        // Writes the base class field that onStart applies to the dialog window. It only has an
        // effect if set before the dialog starts.
        mGravity = gravity;
        return this;
    }

    public SingleWheelPicker showAllItem(boolean all) {
        mShowAll = all;
        return this;
    }

    public SingleWheelPicker setResource(List<Data> data) {
        mData = data;
        return this;
    }

    public SingleWheelPicker setPickerListener(OnPickerListener listener) {
        mListener = listener;
        return this;
    }

    public SingleWheelPicker build() {
        return this;
    }

    @Override
    protected View createWheel(Context context) {
        mWheel = new RecyclerWheelPicker(context);
        // Runs during onCreateView, so setResource and showAllItem must be called before the
        // dialog is shown.
        mWheel.setData(DataParser.parserData(context, mData, mShowAll));
        return mWheel;
    }

    @Override
    protected void pick() {
        Data data = mWheel.getSelected();
        // No null check on mListener, so setPickerListener must have been called before OK is
        // tapped. getTag returns the tag this fragment was shown with.
        mListener.onPickResult(getTag(), data.getId(), data.getData());
    }
}
