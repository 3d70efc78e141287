/*
 * Holds a standings table as rows of string arrays: a team grid, one colour array, and six score
 * grids for total, home, guest and half-time variants. It also holds a season id, tips text and a
 * list of grouped Cup entries. No method derives or checks anything, and each getter returns the
 * stored array or list itself, so edits through it change this object. The cup list starts empty,
 * while every array field starts null.
 */
package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class DataJiFen {

    private String[][] arrTeam;
    private String[] scoreColor;
    private String[][] totalScore;
    private String[][] homeScore;
    private String[][] guestScore;
    private String[][] halfScore;
    private String[][] homeHalfScore;
    private String[][] guestHalfScore;
    private String Season;//当前赛季ID
    private String tips;

    /**
     * Starts empty, so a response without cup groups still yields an empty list rather than null,
     * unless setCup is passed null.
     */
    private List<Cup> cup = new ArrayList<>();

    public String[][] getArrTeam() {
        return arrTeam;
    }

    public void setArrTeam(String[][] arrTeam) {
        this.arrTeam = arrTeam;
    }

    public String[] getScoreColor() {
        return scoreColor;
    }

    public void setScoreColor(String[] scoreColor) {
        this.scoreColor = scoreColor;
    }

    public String[][] getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String[][] totalScore) {
        this.totalScore = totalScore;
    }

    public String[][] getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String[][] homeScore) {
        this.homeScore = homeScore;
    }

    public String[][] getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String[][] guestScore) {
        this.guestScore = guestScore;
    }

    public String[][] getHalfScore() {
        return halfScore;
    }

    public void setHalfScore(String[][] halfScore) {
        this.halfScore = halfScore;
    }

    public String[][] getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(String[][] homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public String[][] getGuestHalfScore() {
        return guestHalfScore;
    }

    public void setGuestHalfScore(String[][] guestHalfScore) {
        this.guestHalfScore = guestHalfScore;
    }

    public String getSeason() {
        return Season;
    }

    /**
     * The field is capitalised Season and the parameter is lowercase season, so this assigns the
     * field even without "this.".
     */
    public void setSeason(String season) {
        Season = season;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<Cup> getCup() {
        return cup;
    }

    public void setCup(List<Cup> cup) {
        this.cup = cup;
    }

    /**
     * Names one group and its DataJiFenChild rows; childList, unlike the outer cup list, starts
     * null, so check it before iterating.
     */
    public static class Cup{
        private String GroupName;
        private List<DataJiFenChild> childList;

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public List<DataJiFenChild> getChildList() {
            return childList;
        }

        public void setChildList(List<DataJiFenChild> childList) {
            this.childList = childList;
        }
    }
}
