/*
 * Runs a full-screen image viewer: it opens the launching intent's comma-separated URI list in an
 * ImageWatcher, starting at a given index, and finishes once the watcher reports that it is
 * hidden. On Lollipop and later, the window draws behind transparent system bars, which changes
 * the top offset handed to the watcher.
 */
package com.pritetix.oneball.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseActivity;
import com.pritetix.oneball.imagewatcher.ImageWatcher;
import com.pritetix.oneball.imagewatcher.ImageWatcherHelper;
import com.pritetix.oneball.utils.Utils;
import com.pritetix.oneball.view.CustomDotIndexProvider;
import com.pritetix.oneball.view.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity {
    private ImageWatcherHelper iwHelper;

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_image;
    }

    @Override
    public void initView(View view) {
        // Set to true only on Lollipop and later, where the content is laid out under the status
        // bar. When it is true the watcher gets an offset of 0; otherwise it gets the measured
        // status bar height.
        boolean translucentStatusBar = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ImageActivity.this.getWindow();
            // Transparent status and navigation bars
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            translucentStatusBar = true;
        }
        iwHelper = ImageWatcherHelper.with(ImageActivity.this, new GlideSimpleLoader())
                .setTranslucentStatus(translucentStatusBar ? 0 : Utils.calcStatusBarHeight(ImageActivity.this))
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickedImageView, int position, Uri uri, float animatedValue, int actionTag) {
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {
                        // Only STATE_HIDDEN is handled, so closing the viewer also closes the
                        // activity.
                        switch (actionTag) {
                            case ImageWatcher.STATE_HIDDEN:
                                finish();
                                break;
                        }
                    }
                }).setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(null);
        List<Uri> uriList = new ArrayList<>();
        // The intent must carry a "data" string. For example, "a,,b" splits into three pieces, and
        // skipping the empty one gives two URIs.
        String[] strArray = getIntent().getStringExtra("data").split(",");
        for (String data : strArray) {
            if (!TextUtils.isEmpty(data)) {
                uriList.add(Uri.parse(data));
            }
        }
        // "msg" is the index of the image to open first, and it is 0 when absent.
        iwHelper.show(uriList, getIntent().getIntExtra("msg", 0));
    }

    @Override
    public void onBackPressed() {
        // The watcher gets the back press first and returns true when it consumed it; default back
        // handling runs only otherwise.
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
