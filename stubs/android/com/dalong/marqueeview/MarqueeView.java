// Stand-in for MarqueeView (no registry serves it): one line of text that scrolls while started.
package com.dalong.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeView extends TextView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        setSelected(true);
    }

    public void stopScroll() {
        setSelected(false);
    }
}
