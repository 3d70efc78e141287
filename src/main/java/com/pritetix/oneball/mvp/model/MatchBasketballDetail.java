/*
 * Groups one basketball game's data: an LqSchedule, the LqTeahnicCount statistics and textLive, a
 * list of String lists. No field is initialised, so each getter returns null until its setter
 * runs.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

public class MatchBasketballDetail {
    private LqSchedule lqSchedule;
    private List<List<String>> textLive;
    private LqTeahnicCount lqTeahnicCount;

    public LqSchedule getLqSchedule() {
        return lqSchedule;
    }

    public void setLqSchedule(LqSchedule lqSchedule) {
        this.lqSchedule = lqSchedule;
    }

    public List<List<String>> getTextLive() {
        return textLive;
    }

    public void setTextLive(List<List<String>> textLive) {
        this.textLive = textLive;
    }

    public LqTeahnicCount getLqTeahnicCount() {
        return lqTeahnicCount;
    }

    public void setLqTeahnicCount(LqTeahnicCount lqTeahnicCount) {
        this.lqTeahnicCount = lqTeahnicCount;
    }

}
