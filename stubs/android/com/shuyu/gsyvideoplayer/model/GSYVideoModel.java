// Stand-in for GSYVideoPlayer (no registry serves it): one entry of a player's list.
package com.shuyu.gsyvideoplayer.model;

public class GSYVideoModel {
    private final String url;
    private final String title;

    public GSYVideoModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
