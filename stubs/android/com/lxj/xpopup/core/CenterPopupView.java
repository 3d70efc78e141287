// Stand-in for XPopup (no registry serves it): a popup in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return getResources().getDisplayMetrics().widthPixels * 85 / 100;
    }
}
