/*
 * Holds one lineup record as seven strings: an ID, two formation strings, and home and away
 * starters and substitutes. Each side's players sit in a single String, and this class does no
 * splitting or checking of them.
 */
package com.pritetix.oneball.mvp.model;

public class Lineup {
    private String ID;//ID
    private String homeArray;//主阵型
    private String awayArray;//客阵型
    private String HomeLineup;//主首发
    private String AwayLineup;//客首发
    private String HomeBackup;//主替补
    private String AwayBackup;//客替补

    public String getID() {
        return ID;
    }

    /**
     * The parameter repeats the field name ID, so "this." is needed here. setHomeLineup and the
     * other capitalised setters assign directly because their parameters are lowercase.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getHomeArray() {
        return homeArray;
    }

    public void setHomeArray(String homeArray) {
        this.homeArray = homeArray;
    }

    public String getAwayArray() {
        return awayArray;
    }

    public void setAwayArray(String awayArray) {
        this.awayArray = awayArray;
    }

    public String getHomeLineup() {
        return HomeLineup;
    }

    public void setHomeLineup(String homeLineup) {
        HomeLineup = homeLineup;
    }

    public String getAwayLineup() {
        return AwayLineup;
    }

    public void setAwayLineup(String awayLineup) {
        AwayLineup = awayLineup;
    }

    public String getHomeBackup() {
        return HomeBackup;
    }

    public void setHomeBackup(String homeBackup) {
        HomeBackup = homeBackup;
    }

    public String getAwayBackup() {
        return AwayBackup;
    }

    public void setAwayBackup(String awayBackup) {
        AwayBackup = awayBackup;
    }
}
