/*
 * A full-screen black overlay that pages through a list of image Uris, fades in when shown, and
 * fades out on the back key or a tap on a picture. show puts a new pager adapter over the list,
 * moves to the chosen page and animates the alpha from 0 to 1. handleBackPressed animates the
 * alpha back to 0, and the view is hidden when that fade ends. Each page asks mLoader for its
 * drawable and shows a loading view until the callback replaces it with the picture or with
 * mErrorImageRes. mShowing links the two fades, and the listener fields set by ImageWatcherHelper
 * are read when the watcher is shown, when it fades and when a page is built.
 */
package com.pritetix.oneball.imagewatcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 全屏看图：左右翻页看多张图，淡入显示，点击图片或返回键淡出关闭
 */
public class ImageWatcher extends FrameLayout {
    //淡入完成
    public static final int STATE_SHOWN = 3;
    //淡出完成
    public static final int STATE_HIDDEN = 4;

    /**
     * Holds one page per Uri. Each page is a FrameLayout holding the image and, until loading
     * ends, a loading view.
     */
    final ViewPager mPager;
    /**
     * Set by ImageWatcherHelper, and every page that is built calls it to fetch its picture.
     */
    Loader mLoader;
    /**
     * Shown on a page whose load fails. It is 0 unless set.
     */
    int mErrorImageRes;
    OnStateChangedListener mStateListener;
    /**
     * Optional. When set, its view is added once and it is told about every page change.
     */
    IndexProvider mIndexProvider;
    LoadingUIProvider mLoadingUIProvider;
    /**
     * Added on the first show that has an IndexProvider, and kept for later shows.
     */
    private View mIndexView;
    private List<Uri> mUris;
    /**
     * True from the start of a fade in and false from the start of a fade out.
     */
    private boolean mShowing;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        mPager = new ViewPager(context);
        addView(mPager);
        // Keeps the index up to date on swipes. show also calls onPageChanged directly, because
        // setting the first page may not fire this listener.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndexProvider != null) {
                    mIndexProvider.onPageChanged(ImageWatcher.this, position, mUris);
                }
            }
        });
    }

    void show(List<Uri> uris, int position) {
        mUris = uris;
        if (mIndexProvider != null && mIndexView == null) {
            mIndexView = mIndexProvider.initialView(getContext());
            addView(mIndexView);
        }
        // A new adapter each time rebuilds every page from the new list.
        mPager.setAdapter(new ImagePagerAdapter());
        // ViewPager clamps a position that is outside the list, and the index provider is then
        // given the clamped page.
        mPager.setCurrentItem(position);
        if (mIndexProvider != null) {
            mIndexProvider.onPageChanged(this, mPager.getCurrentItem(), uris);
        }
        // The view is made visible first so that the alpha animation from 0 to 1 can be seen.
        setVisibility(VISIBLE);
        fade(0, 1, STATE_SHOWN);
    }

    /**
     * Returns false when the watcher is hidden, so the caller can handle back itself. While the
     * watcher is visible it returns true, even during a fade out, when it starts no second
     * animation.
     */
    boolean handleBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        if (mShowing) {
            fade(1, 0, STATE_HIDDEN);
        }
        return true;
    }

    private void fade(float from, float to, final int state) {
        // Set before the animation runs. For a fade from 1 to 0 it becomes false at once, so more
        // back presses during that fade do nothing.
        mShowing = to > 0;
        // The position and Uri are read once, so every frame and the end callback report the page
        // that was on screen when the fade began.
        final int position = mPager.getCurrentItem();
        // With an empty list the current item is 0 and the size is 0, so uri is null instead of an
        // out-of-range get.
        final Uri uri = position < mUris.size() ? mUris.get(position) : null;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setAlpha(value);
                if (mStateListener != null) {
                    // The page's ImageView is found by its tag, which instantiateItem sets to the
                    // position. It is null when that page is not built.
                    mStateListener.onStateChangeUpdate(ImageWatcher.this, (ImageView) mPager.findViewWithTag(position), position, uri, value, state);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // mShowing is read when the animation ends, so if show began a fade in while a
                // fade out was running, the older animation does not hide the view.
                if (!mShowing) {
                    setVisibility(GONE);
                }
                if (mStateListener != null) {
                    mStateListener.onStateChanged(ImageWatcher.this, position, uri, state);
                }
            }
        });
        animator.start();
    }

    /**
     * Builds pages on demand from mUris. The page FrameLayout is itself the key object, so
     * isViewFromObject compares by identity.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUris.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            final FrameLayout page = new FrameLayout(context);
            final ImageView image = new ImageView(context);
            // The tag lets fade find this page's image by its position.
            image.setTag(position);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the picture closes the watcher the same way the back key does.
                    handleBackPressed();
                }
            });
            page.addView(image);
            // Centred over the image until the loader answers, and a ProgressBar is used when no
            // LoadingUIProvider is set.
            final View loading = mLoadingUIProvider != null ? mLoadingUIProvider.initialView(context) : new ProgressBar(context);
            page.addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // The callback removes the loading view and then sets either the picture or
            // mErrorImageRes.
            mLoader.load(context, mUris.get(position), new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    page.removeView(loading);
                    image.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed() {
                    page.removeView(loading);
                    image.setImageResource(mErrorImageRes);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Loads one picture and reports the result.
     */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback callback);
    }

    /**
     * Either method removes the page's loading view. onResourceReady shows the drawable, and
     * onLoadFailed shows mErrorImageRes.
     */
    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed();
    }

    /**
     * Shows which page is on screen; its view carries its own FrameLayout.LayoutParams.
     */
    public interface IndexProvider {
        View initialView(Context context);

        /**
         * Called by show with the starting page, and on every later page selection.
         */
        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> uris);
    }

    /**
     * Builds the view shown over a picture while it loads; without one a ProgressBar shows.
     */
    public interface LoadingUIProvider {
        View initialView(Context context);
    }

    /**
     * onStateChangeUpdate runs on each animation frame with an alpha from 0 to 1 and an actionTag
     * of STATE_SHOWN or STATE_HIDDEN. onStateChanged runs once when the fade ends.
     */
    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickedImageView, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }
}
