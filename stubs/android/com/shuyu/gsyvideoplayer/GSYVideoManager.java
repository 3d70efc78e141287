// Stand-in for GSYVideoPlayer (no registry serves it; a video device): there is no playback to pause or release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }
}
