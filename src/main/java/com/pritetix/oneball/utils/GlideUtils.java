/*
 * Starts Glide image loads into ImageViews in three styles: plain, with a fallback image, and with
 * rounded corners. All three go through load, which drops the request when the context is null or
 * is a destroyed Activity.
 */
package com.pritetix.oneball.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pritetix.oneball.R;

public class GlideUtils {
    /**
     * 加载网络图片
     */
    public static void loadViewHolder(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> request = load(context, url);
        if (request != null) {
            request.into(imageView);
        }
    }

    /**
     * 加载头像、队徽等，无图或失败时显示默认图
     */
    public static void loadCustomerViewHolder(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> request = load(context, url);
        if (request != null) {
            // The launcher icon shows while loading and again when the load fails.
            request.apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(imageView);
        }
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public static void setRoundedCornersImage(Context context, String url, ImageView imageView, int radius, boolean isCenterCrop) {
        RequestBuilder<Drawable> request = load(context, url);
        if (request != null) {
            // radius is converted from dp to pixels before the transform is built; for example, 8
            // at density 3 becomes 24 px.
            request.transform(new RoundedCorners2(ScreenUtil.dp2px(context, radius), isCenterCrop)).into(imageView);
        }
    }

    /**
     * 界面已销毁时不再加载
     */
    private static RequestBuilder<Drawable> load(Context context, String url) {
        // Glide.with refuses a destroyed Activity, so returning null here lets each caller skip
        // the load instead of failing.
        if (context == null || context instanceof Activity && ((Activity) context).isDestroyed()) {
            return null;
        }
        return Glide.with(context).load(url);
    }
}
