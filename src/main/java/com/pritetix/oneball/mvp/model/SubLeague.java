/*
 * Holds one sub-league record as thirteen String properties, each read and written through its own
 * plain getter and setter with no validation or conversion. Every field starts as null, including
 * ones named like Num, sum_round and curr_round, so callers must null-check and parse values
 * themselves.
 */
package com.pritetix.oneball.mvp.model;

/**
 * No equals or hashCode is declared, so two instances with identical field values still count as
 * distinct entries in sets and maps.
 */
public class SubLeague {

    private String id;
    private String subID;
    private String Name;
    private String Num;
    /**
     * sum_round and curr_round are separate strings that are never checked against each other, and
     * comparing them as strings puts "10" before "9".
     */
    private String sum_round;
    private String curr_round;
    private String IsHaveScore;
    private String IncludeSeason;
    private String IsCurrentSclass;
    private String CurrentSeason;
    private String IsZu;
    private String Name_big5;
    private String Name_en;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public String getName() {
        return Name;
    }

    /**
     * Capitalised fields are assigned without this. because the lower-case parameter has a
     * different name; if the parameter were renamed to match the field, the assignment would write
     * the parameter to itself and the field would stay null.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getSum_round() {
        return sum_round;
    }

    public void setSum_round(String sum_round) {
        this.sum_round = sum_round;
    }

    public String getCurr_round() {
        return curr_round;
    }

    public void setCurr_round(String curr_round) {
        this.curr_round = curr_round;
    }

    public String getIsHaveScore() {
        return IsHaveScore;
    }

    public void setIsHaveScore(String isHaveScore) {
        IsHaveScore = isHaveScore;
    }

    public String getIncludeSeason() {
        return IncludeSeason;
    }

    public void setIncludeSeason(String includeSeason) {
        IncludeSeason = includeSeason;
    }

    public String getIsCurrentSclass() {
        return IsCurrentSclass;
    }

    public void setIsCurrentSclass(String isCurrentSclass) {
        IsCurrentSclass = isCurrentSclass;
    }

    public String getCurrentSeason() {
        return CurrentSeason;
    }

    public void setCurrentSeason(String currentSeason) {
        CurrentSeason = currentSeason;
    }

    public String getIsZu() {
        return IsZu;
    }

    public void setIsZu(String isZu) {
        IsZu = isZu;
    }

    public String getName_big5() {
        return Name_big5;
    }

    public void setName_big5(String name_big5) {
        Name_big5 = name_big5;
    }

    public String getName_en() {
        return Name_en;
    }

    public void setName_en(String name_en) {
        Name_en = name_en;
    }
}
