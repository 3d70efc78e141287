// Stand-in for XPopup (no registry serves it): a spinner in the middle of the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        popupContainer.setBackgroundColor(0xCC000000);
        popupContainer.setPadding(48, 48, 48, 48);
        popupContainer.addView(new ProgressBar(getContext()));
    }
}
