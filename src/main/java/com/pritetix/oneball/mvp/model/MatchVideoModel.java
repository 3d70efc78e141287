/*
 * The video data for a match: a list of live stream entries, each holding only a url.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

//赛事视频
public class MatchVideoModel {
    private List<live_streams> live_streams;//直播流

    public List<live_streams> getLive_streams() {
        return live_streams;
    }

    public void setLive_streams(List<live_streams> live_streams) {
        this.live_streams = live_streams;
    }

    //直播流
    public static class live_streams {
        private String url;//直播地址

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
