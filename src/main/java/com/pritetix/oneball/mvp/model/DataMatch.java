/*
 * Gathers the data for one match under matchId: schedule, score, event rows, technic strings,
 * corner data, player data and text-live entries. Every field starts null, including both lists,
 * so readers must null-check before use. Getters and setters pass references straight through.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

public class DataMatch {

    private String matchId;//比赛ID
    private Schedule schedule;//比赛信息
    private Score score;//比分信息
    /**
     * Each element is its own String array, so rows can differ in length.
     */
    private List<String[]> eventList;//赔率信息
    /**
     * A flat array, unlike the nested eventList.
     */
    private String[] technicList;//技术统计
    private Corner Corner;//角球数
    private PlayGetAll playGetAll;//球员信息
    private List<TextLive> textLiveList;//文字直播

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public List<String[]> getEventList() {
        return eventList;
    }

    public void setEventList(List<String[]> eventList) {
        this.eventList = eventList;
    }

    public String[] getTechnicList() {
        return technicList;
    }

    public void setTechnicList(String[] technicList) {
        this.technicList = technicList;
    }

    /**
     * The fully qualified return type names the same Corner class as the field, whose name matches
     * the type.
     */
    public com.pritetix.oneball.mvp.model.Corner getCorner() {
        return Corner;
    }

    public void setCorner(com.pritetix.oneball.mvp.model.Corner corner) {
        Corner = corner;
    }

    public PlayGetAll getPlayGetAll() {
        return playGetAll;
    }

    public void setPlayGetAll(PlayGetAll playGetAll) {
        this.playGetAll = playGetAll;
    }

    public List<TextLive> getTextLiveList() {
        return textLiveList;
    }

    public void setTextLiveList(List<TextLive> textLiveList) {
        this.textLiveList = textLiveList;
    }
}
