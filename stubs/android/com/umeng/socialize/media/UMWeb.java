// Stand-in for Umeng share (no registry serves it; a share service): a link to share.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
