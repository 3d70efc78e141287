/*
 * One odds record: the options with their rates, the handicap point, the time and the score at
 * that time, all as strings.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

//指数详情
public class OddsDetailChildModel {
    /**
     * Each option holds only a rate string.
     */
    private List<option> option;//选项
    private String point;//盘口
    private String time;//时间
    private String timeScore;//比分

    public List<option> getOption() {
        return option;
    }

    public void setOption(List<option> option) {
        this.option = option;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeScore() {
        return timeScore;
    }

    public void setTimeScore(String timeScore) {
        this.timeScore = timeScore;
    }

    //选项
    public static class option {
        private String rate;//赔率

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
