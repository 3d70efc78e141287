/*
 * Base bottom-sheet style dialog for wheel pickers. onCreateView stacks a white vertical layout: a
 * bar with a platform "cancel" button that takes the spare width, then "OK" at the right edge,
 * then whatever view the subclass returns from createWheel. Tapping OK calls the subclass's pick
 * and then dismisses. Cancel only dismisses. onStart then makes the window full width, wraps its
 * height, clears its background and places it by mGravity.
 */
package com.pritetix.oneball.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.pritetix.oneball.utils.ScreenUtil;

/**
 * 滚轮选择框：顶部“取消”“确定”，下面放子类的滚轮；确定时回调选中结果
 */
public abstract class WheelPicker extends DialogFragment {
    //弹出位置
    protected int mGravity = Gravity.BOTTOM;
    /**
     * Protected and never null-checked in this class. Subclasses set and use it.
     */
    protected OnPickerListener mListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        // A width of 0 with weight 1 gives cancel all the spare width in the bar, so the OK button
        // sits at the right edge.
        bar.addView(button(context, android.R.string.cancel), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(context, android.R.string.ok));
        layout.addView(bar);
        layout.addView(createWheel(context));
        return layout;
    }

    private TextView button(Context context, final int text) {
        TextView button = new TextView(context);
        int padding = ScreenUtil.dp2px(context, 15);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        // The string resource id tells the two buttons apart, so OK is blue and cancel is grey.
        button.setTextColor(Color.parseColor(text == android.R.string.ok ? "#0086FF" : "#646874"));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (text == android.R.string.ok) {
                    // pick runs before dismiss, while the wheel view still exists to be read.
                    pick();
                }
                dismiss();
            }
        });
        return button;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, after super.onStart, because by then the dialog and its window exist.
        // getDialog is not null-checked.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(mGravity);
        // Full width with wrap-content height, so the panel spans the screen and is as tall as the
        // bar plus the wheel.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected abstract View createWheel(Context context);

    /**
     * Hands the picked row to the listener.
     */
    protected abstract void pick();

    public interface OnPickerListener {
        /**
         * @param tag    the tag the picker was shown with
         * @param id     id of the picked row
         * @param result text of the picked row in each wheel
         */
        void onPickResult(String tag, int id, String... result);
    }
}
