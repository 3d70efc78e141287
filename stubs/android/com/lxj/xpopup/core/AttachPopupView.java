// Stand-in for XPopup (no registry serves it): a popup next to the view it is attached to (atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getShadowColor() {
        return Color.TRANSPARENT;
    }

    // Below the view, or above it in the lower half of the window; from its left edge, or its right one in the right half.
    @Override
    protected LayoutParams getContentParams() {
        LayoutParams params = super.getContentParams();
        View atView = options.atView;
        if (atView == null) {
            return params;
        }
        View root = (View) getParent();
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        boolean right = location[0] + atView.getWidth() / 2 > root.getWidth() / 2;
        boolean above = location[1] + atView.getHeight() / 2 > root.getHeight() / 2;
        if (options.isCenterHorizontal) {
            params.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (right) {
            params.gravity = Gravity.END;
            params.rightMargin = root.getWidth() - location[0] - atView.getWidth();
        } else {
            params.gravity = Gravity.START;
            params.leftMargin = location[0];
        }
        if (above) {
            params.gravity |= Gravity.BOTTOM;
            params.bottomMargin = root.getHeight() - location[1];
        } else {
            params.gravity |= Gravity.TOP;
            params.topMargin = location[1] + atView.getHeight();
        }
        return params;
    }
}
