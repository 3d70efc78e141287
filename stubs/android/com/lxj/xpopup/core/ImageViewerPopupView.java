// Stand-in for XPopup (no registry serves it): shows the given images full screen, one page each; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final int position;
    private final List<?> urls;
    private final OnSrcViewUpdateListener listener;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, int position, List<?> urls,
                                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        super(context);
        this.position = position;
        this.urls = urls;
        this.listener = listener;
        this.loader = loader;
    }

    @Override
    protected int getShadowColor() {
        return Color.BLACK;
    }

    @Override
    protected LayoutParams getContentParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                // Each page is a plain ImageView with no pinch zoom, unlike XPopup's viewer.
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(image);
                loader.loadImage(index, urls.get(index), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                if (listener != null) {
                    listener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        popupContainer.addView(pager);
    }

    /**
     * Does nothing here; in XPopup it sets the view the viewer animates back to when it closes.
     */
    public void updateSrcView(ImageView srcView) {
    }
}
