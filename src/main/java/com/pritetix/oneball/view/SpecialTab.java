/*
 * Bottom navigation item built in code: a vertical LinearLayout holding a 24 dp icon above a 10 sp
 * title. Every setter stores its value and then reapplies the current checked state through
 * setChecked. So initialize and the color setters can run in any order and still leave the icon
 * and text consistent.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritetix.oneball.utils.ScreenUtil;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部导航项：图标在上、标题在下，选中时换图标和文字颜色
 */
public class SpecialTab extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private int mDefaultTextColor;
    private int mCheckedTextColor;
    /**
     * Remembered so that setters called after a check change keep showing the right state.
     */
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int size = ScreenUtil.dp2px(context, 24);
        mIcon = new ImageView(context);
        layout.addView(mIcon, new LinearLayout.LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextSize(10);
        layout.addView(mTitle);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        setChecked(mChecked);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        setChecked(mChecked);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Before initialize both resources are 0, and setImageResource(0) shows no image.
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
        // Both colors default to 0, which is fully transparent, until their setters are called.
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }
}
