/*
 * Carries a match id and two URL strings, url_pc and url_h5, each set on its own. The strings
 * start null and the id starts at 0 until set.
 */
package com.pritetix.oneball.mvp.model.football;

//模型类
//动画提醒类
public class FootballAnimationModel {
    private long match_id;
    private String url_pc;
    private String url_h5;

    public long getMatch_id() {
        return match_id;
    }

    public void setMatch_id(long match_id) {
        this.match_id = match_id;
    }

    public String getUrl_pc() {
        return url_pc;
    }

    public void setUrl_pc(String url_pc) {
        this.url_pc = url_pc;
    }

    public String getUrl_h5() {
        return url_h5;
    }

    public void setUrl_h5(String url_h5) {
        this.url_h5 = url_h5;
    }
}
