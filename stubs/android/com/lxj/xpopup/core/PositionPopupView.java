// Stand-in for XPopup (no registry serves it): a popup at the top of the window, moved down by offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentParams() {
        LayoutParams params = super.getContentParams();
        params.gravity = Gravity.TOP | (options.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        params.topMargin = options.offsetY;
        return params;
    }
}
