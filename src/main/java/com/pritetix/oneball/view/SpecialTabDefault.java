/*
 * A SpecialTab subclass that adds nothing of its own and passes the context straight to the base
 * constructor.
 */
package com.pritetix.oneball.view;

import android.content.Context;

/**
 * 分享页的标签项，与底部导航项一样是图标加标题
 */
public class SpecialTabDefault extends SpecialTab {

    public SpecialTabDefault(Context context) {
        super(context);
    }
}
