// Stand-in for XPopup (no registry serves it): a popup that fills the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
