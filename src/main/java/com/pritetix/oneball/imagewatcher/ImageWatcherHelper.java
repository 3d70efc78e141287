/*
 * Builds an ImageWatcher for an activity, adds it to the window's decor view so it lies over all
 * content, and passes settings to it through chained setters. Call the setters before show,
 * because show adds the index view only if a provider is already set. Back handling goes through
 * handleBackPressed.
 */
package com.pritetix.oneball.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

/**
 * 把 ImageWatcher 盖在整个窗口上，并设置它
 */
public class ImageWatcherHelper {
    private final ImageWatcher mWatcher;

    /**
     * Each call to with makes its own watcher, so two calls on one activity add two overlays.
     */
    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        mWatcher = new ImageWatcher(activity);
        mWatcher.mLoader = loader;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mWatcher);
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * Keeps the pictures below a status bar of this height (0 when the window draws under it).
     */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        mWatcher.setPadding(0, statusBarHeight, 0, 0);
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        mWatcher.mErrorImageRes = resId;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        mWatcher.mStateListener = listener;
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider provider) {
        mWatcher.mIndexProvider = provider;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider provider) {
        mWatcher.mLoadingUIProvider = provider;
        return this;
    }

    public void show(List<Uri> uris, int position) {
        mWatcher.show(uris, position);
    }

    /**
     * Returns true while the watcher is visible. An activity's back handling can call this first
     * and stop when it returns true.
     */
    public boolean handleBackPressed() {
        return mWatcher.handleBackPressed();
    }
}
