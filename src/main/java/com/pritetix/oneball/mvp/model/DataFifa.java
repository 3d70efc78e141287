/*
 * One row of a FIFA ranking. Every field, including rank and score, is kept as a String, so any
 * sorting or arithmetic needs parsing first.
 */
package com.pritetix.oneball.mvp.model;

//FIFA排名
public class DataFifa {
    private String teamID;//球队ID
    private String rank;//排名
    private String name;//球队名称
    private String score;//积分
    private String logo;//球队图标

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
