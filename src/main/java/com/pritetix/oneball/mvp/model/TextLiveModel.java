/*
 * Holds one line of a match's text commentary: an event type code, a time label, the team it
 * concerns, and up to three pieces of text.
 */
package com.pritetix.oneball.mvp.model;

//文字直播
public class TextLiveModel {
    /**
     * The type is a raw int, and no value is given a meaning in this class. An unset line reads 0.
     */
    private int type;//事件类型
    /**
     * Time is kept as text, unlike the seconds counter in the football event model, so it is shown
     * as given and cannot be ordered numerically without parsing.
     */
    private String time;//时间
    /**
     * A primitive long, so a line with no team set reads 0 rather than null.
     */
    private long teamId;//球队ID
    /**
     * The three text slots have no fixed roles here. Any of them may stay null when a line needs
     * fewer parts.
     */
    private String name1;//内容1
    private String name2;//内容2
    private String name3;//内容3

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }
}
