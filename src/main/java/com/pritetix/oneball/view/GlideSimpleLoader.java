/*
 * Loads an image Uri with Glide for ImageWatcher and reports the result through the callback: the
 * drawable on success, and a failure call with no argument otherwise.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pritetix.oneball.imagewatcher.ImageWatcher;

/**
 * 看图页用 Glide 加载图片
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback callback) {
        // A CustomTarget built without a size loads the image at its original size, since no view
        // is measured.
        Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
