/*
 * Bottom popup whose whole content is the pop_match_remark layout; XPopup inflates the id returned
 * by getImplLayoutId, and no views are bound in code.
 */
package com.pritetix.oneball.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pritetix.oneball.R;

/**
 * 比赛事件图标说明
 */
public class BottomMatchRemarkPopupView extends BottomPopupView {

    public BottomMatchRemarkPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_match_remark;
    }
}
