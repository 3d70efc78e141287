// Stand-in for Umeng share (no registry serves it; a share service): an image to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
