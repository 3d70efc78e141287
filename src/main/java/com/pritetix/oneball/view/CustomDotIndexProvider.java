/*
 * Gives ImageWatcher a dot page indicator: initialView builds an IndicatorView pinned
 * bottom-center, 30 dp above the edge, and each page change resets it with the page count and the
 * current position.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pritetix.oneball.R;
import com.pritetix.oneball.imagewatcher.ImageWatcher;
import com.pritetix.oneball.utils.ScreenUtil;

import java.util.List;

/**
 * 看图页底部的圆点页码
 */
public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {
    private IndicatorView mIndicator;

    @Override
    public View initialView(Context context) {
        mIndicator = new IndicatorView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = ScreenUtil.dp2px(context, 30);
        mIndicator.setLayoutParams(params);
        return mIndicator;
    }

    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> uris) {
        // Uses the field set in initialView, so that method must run first; the two drawable
        // resources are passed unchanged to IndicatorView.reset.
        mIndicator.reset(uris.size(), position, R.drawable.bg_shape_999999_48, R.drawable.bg_shape_white_90);
    }
}
