/*
 * Holds one basketball lineup record as a flat set of String fields, each read and written only
 * through its own getter and setter pair, with no logic in between. Many values come in two
 * copies, a plain one and one with the _gb suffix, and the two copies are independent: setting one
 * never touches the other. Nothing is parsed, validated or defaulted, so every field stays null
 * until its setter runs. Odds, confidence and other number-like values stay as text for the
 * reading code to interpret.
 */
package com.pritetix.oneball.mvp.model;

/**
 * 篮球首发
 */

public class LqLineup {
    /**
     * A String with no format check, so any identifier the setter receives is kept exactly as
     * given.
     */
    private String ID;

    /**
     * VS and VS_gb, like every plain/_gb pair below, are separate slots, so a caller must set
     * whichever copy it later reads or it gets null.
     */
    private String VS;
    /**
     * 主队阵容
     */
    private String home_lineup;
    /**
     * 客队阵容
     */
    private String away_lineup;

    private String VS_gb;
    /**
     * 主队阵容
     */
    private String home_lineup_gb;
    /**
     * 客队阵容
     */
    private String away_lineup_gb;

    /**
     * Confidence is kept as text rather than a number, so any parsing or range check is left to
     * the code that reads it.
     */
    private String Confidence;
    private String Confidence_gb;
    private String analyzes;
    private String analyzes_gb;

    /**
     * There are four backup slots, home and away each with a plain and a _gb form, and each is set
     * on its own.
     */
    private String home_backup;
    private String away_backup;
    private String home_backup_gb;
    private String away_backup_gb;

    /**
     * Unlike the paired fields above, the odds exist only once, with no _gb counterpart.
     */
    private String home_odds;
    private String away_odds;

    private String Explain;
    private String Explain_gb;

    /**
     * These are also single-copy, with the home and away values held apart.
     */
    private String home_OU;
    private String away_OU;

    /**
     * This is the only field here that has just a _gb form, with no plain counterpart to read.
     */
    private String INJURY_gb;

    /**
     * These hold one home value and one away value, with no _gb copies.
     */
    private String home_Near6;
    private String away_Near6;

    /**
     * Returns null if setINJURY_gb was never called, since the field has no default.
     */
    public String getINJURY_gb() {
        return INJURY_gb;
    }

    public void setINJURY_gb(String INJURY_gb) {
        this.INJURY_gb = INJURY_gb;
    }

    public String getHome_Near6() {
        return home_Near6;
    }

    public void setHome_Near6(String home_Near6) {
        this.home_Near6 = home_Near6;
    }

    public String getAway_Near6() {
        return away_Near6;
    }

    public void setAway_Near6(String away_Near6) {
        this.away_Near6 = away_Near6;
    }

    public String getAway_backup_gb() {
        return away_backup_gb;
    }

    public void setAway_backup_gb(String away_backup_gb) {
        this.away_backup_gb = away_backup_gb;
    }

    public String getHome_lineup_gb() {
        return home_lineup_gb;
    }

    public void setHome_lineup_gb(String home_lineup_gb) {
        this.home_lineup_gb = home_lineup_gb;
    }

    public String getExplain_gb() {
        return Explain_gb;
    }

    /**
     * The parameter explain_gb and the field Explain_gb differ only in case, and Java treats them
     * as distinct names, so the assignment writes the field.
     */
    public void setExplain_gb(String explain_gb) {
        this.Explain_gb = explain_gb;
    }

    public String getHome_OU() {
        return home_OU;
    }

    public void setHome_OU(String home_OU) {
        this.home_OU = home_OU;
    }


    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        this.Explain = explain;
    }

    public String getHome_backup() {
        return home_backup;
    }

    public void setHome_backup(String home_backup) {
        this.home_backup = home_backup;
    }

    public String getHome_backup_gb() {
        return home_backup_gb;
    }

    public void setHome_backup_gb(String home_backup_gb) {
        this.home_backup_gb = home_backup_gb;
    }

    public String getAway_odds() {
        return away_odds;
    }

    public void setAway_odds(String away_odds) {
        this.away_odds = away_odds;
    }

    public String getAway_backup() {
        return away_backup;
    }

    public void setAway_backup(String away_backup) {
        this.away_backup = away_backup;
    }

    public String getAway_OU() {
        return away_OU;
    }

    public void setAway_OU(String away_OU) {
        this.away_OU = away_OU;
    }

    public String getConfidence() {
        return Confidence;
    }

    /**
     * The lower-case parameter name is distinct from the capitalised field, so this setter stores
     * the value as given, with no conversion to a number.
     */
    public void setConfidence(String confidence) {
        this.Confidence = confidence;
    }

    public String getAnalyzes() {
        return analyzes;
    }

    public void setAnalyzes(String analyzes) {
        this.analyzes = analyzes;
    }

    public String getHome_odds() {
        return home_odds;
    }

    public void setHome_odds(String home_odds) {
        this.home_odds = home_odds;
    }

    public String getAway_lineup_gb() {
        return away_lineup_gb;
    }

    public void setAway_lineup_gb(String away_lineup_gb) {
        this.away_lineup_gb = away_lineup_gb;
    }

    public String getAnalyzes_gb() {
        return analyzes_gb;
    }

    public void setAnalyzes_gb(String analyzes_gb) {
        this.analyzes_gb = analyzes_gb;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getVS() {
        return VS;
    }

    public void setVS(String VS) {
        this.VS = VS;
    }

    public String getConfidence_gb() {
        return Confidence_gb;
    }

    public void setConfidence_gb(String confidence_gb) {
        this.Confidence_gb = confidence_gb;
    }

    public String getHome_lineup() {
        return home_lineup;
    }

    public void setHome_lineup(String home_lineup) {
        this.home_lineup = home_lineup;
    }

    public String getAway_lineup() {
        return away_lineup;
    }

    public void setAway_lineup(String away_lineup) {
        this.away_lineup = away_lineup;
    }

    public String getVS_gb() {
        return VS_gb;
    }

    public void setVS_gb(String VS_gb) {
        this.VS_gb = VS_gb;
    }
}
