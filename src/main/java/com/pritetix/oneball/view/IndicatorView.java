/*
 * Shows a row of small page dots as ImageViews, with one dot using the selected drawable. reset
 * rebuilds the dots for a given count and selection. select only swaps drawables on the dots that
 * already exist, so reset must be called first.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description：指示点
 */

public class IndicatorView extends LinearLayout {
    private final List<ImageView> dotList = new ArrayList<>();
    private final int size;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        // 6 dp rounded to pixels (18 at density 3). It sets each dot's width, height and right
        // margin, and the view's left padding.
        size = (int) (metrics.density * 6 + 0.5);
        setPadding(size, 0, 0, 0);
    }

    public void reset(int count, int selected, int normalResId, int selectedResId) {
        if (count < 0) {
            count = 0;
        }
        // selected may equal count, which matches no index, so no dot is selected. A negative
        // value likewise selects none.
        if (selected > count) {
            selected = count;
        }
        dotList.clear();
        removeAllViewsInLayout();
        // A count of 0 or 1 creates no dots at all. All dots share one LayoutParams instance.
        if (count > 1) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(0, 0, size, 0);
            for (int i = 0; i < count; ++i) {
                ImageView view = new ImageView(getContext());
                view.setLayoutParams(params);
                view.setImageResource(i == selected ? selectedResId : normalResId);
                dotList.add(view);
                addView(view);
            }
        }
    }

    public void select(int selected, int normalResId, int selectedResId) {
        if (dotList.size() == 0) {
            return;
        }
        // Wraps the index: with 5 dots, 7 selects dot 2. A negative value stays negative under
        // Java's %, so every dot shows the normal drawable.
        selected %= dotList.size();
        for (int i = 0; i < dotList.size(); ++i) {
            dotList.get(i).setImageResource(i == selected ? selectedResId : normalResId);
        }
    }
}
