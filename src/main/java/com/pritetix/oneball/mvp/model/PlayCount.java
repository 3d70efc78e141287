/*
 * Flat record of one player's statistics for a team in a league season: identity and display
 * fields as strings, a home flag, a boxed rating and a long run of integer counters such as goals,
 * shots, passes, tackles and cards. It has only getters and setters. No setter checks ranges or
 * relations between fields, so negative values are stored exactly as given.
 */
package com.pritetix.oneball.mvp.model;

public class PlayCount {
    /**
     * Identifiers are stored as strings, so compare them with equals rather than ==.
     */
    private String ID;
    private String TeamID;
    /**
     * modifyTime is kept as a plain String, not a date type, so any parsing or ordering by time is
     * left to the caller.
     */
    private String modifyTime;
    private String playName;
    private String playLogo;
    private String teamName;
    private String teamLogo;
    /**
     * Primitive boolean that reads false if never set, so a missing value cannot be told apart
     * from an explicit false.
     */
    private boolean ifHome;
    private String leagueID;
    private String matchSeason;
    /**
     * Every int counter defaults to 0 when never set, so a zero may mean either no occurrences or
     * no data.
     */
    private int SchSum;
    private int BackSum;
    private int PlayingTime;
    private int goals;
    private int goalsLoss;
    private int penaltyGoals;
    private int shots;
    private int shotsTarget;
    private int wasFouled;
    private int offside;
    private int bestSum;
    /**
     * rating is the only boxed number here, so it can be null; unboxing getRating() into a double
     * when no rating was set throws NullPointerException.
     */
    private Double rating;
    private int totalPass;
    /**
     * Nothing here derives ratios. A caller dividing one counter by another, for example 42 / 50 =
     * 0.84, must guard against a divisor of 0, which is the default for any unset counter.
     */
    private int passSuc;
    private int keyPass;
    private int assist;
    private int longBall;
    private int longBallsSuc;
    private int throughBall;
    private int throughBallSuc;
    private int dribblesSuc;
    private int CrossNum;
    private int CrossSuc;
    private int tackle;
    private int interception;
    private int clearance;
    private int dispossessed;
    private int shotsBlocked;
    private int aerialSuc;
    private int fouls;
    private int red;
    private int yellow;
    private int turnOver;


    /**
     * The setter's parameter has the same name as the field, so this.ID is required; without it
     * the assignment would write to the parameter and leave the field null.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTeamID() {
        return TeamID;
    }

    /**
     * TeamID = teamID works without this. only because the field is capitalised and the parameter
     * is not. Renaming the parameter to the field's exact spelling would make the setter silently
     * do nothing. The same holds for the SchSum, BackSum, PlayingTime, CrossNum and CrossSuc
     * setters.
     */
    public void setTeamID(String teamID) {
        TeamID = teamID;
    }

    public boolean isIfHome() {
        return ifHome;
    }

    public void setIfHome(boolean ifHome) {
        this.ifHome = ifHome;
    }

    public String getLeagueID() {
        return leagueID;
    }

    public void setLeagueID(String leagueID) {
        this.leagueID = leagueID;
    }

    public String getMatchSeason() {
        return matchSeason;
    }

    public void setMatchSeason(String matchSeason) {
        this.matchSeason = matchSeason;
    }

    public int getSchSum() {
        return SchSum;
    }

    public void setSchSum(int schSum) {
        SchSum = schSum;
    }

    public int getBackSum() {
        return BackSum;
    }

    public void setBackSum(int backSum) {
        BackSum = backSum;
    }

    public int getPlayingTime() {
        return PlayingTime;
    }

    public void setPlayingTime(int playingTime) {
        PlayingTime = playingTime;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getGoalsLoss() {
        return goalsLoss;
    }

    public void setGoalsLoss(int goalsLoss) {
        this.goalsLoss = goalsLoss;
    }

    public int getPenaltyGoals() {
        return penaltyGoals;
    }

    public void setPenaltyGoals(int penaltyGoals) {
        this.penaltyGoals = penaltyGoals;
    }

    public int getShots() {
        return shots;
    }

    public void setShots(int shots) {
        this.shots = shots;
    }

    public int getShotsTarget() {
        return shotsTarget;
    }

    public void setShotsTarget(int shotsTarget) {
        this.shotsTarget = shotsTarget;
    }

    public int getWasFouled() {
        return wasFouled;
    }

    public void setWasFouled(int wasFouled) {
        this.wasFouled = wasFouled;
    }

    public int getOffside() {
        return offside;
    }

    public void setOffside(int offside) {
        this.offside = offside;
    }

    public int getBestSum() {
        return bestSum;
    }

    public void setBestSum(int bestSum) {
        this.bestSum = bestSum;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public int getTotalPass() {
        return totalPass;
    }

    public void setTotalPass(int totalPass) {
        this.totalPass = totalPass;
    }

    public int getPassSuc() {
        return passSuc;
    }

    public void setPassSuc(int passSuc) {
        this.passSuc = passSuc;
    }

    public int getKeyPass() {
        return keyPass;
    }

    public void setKeyPass(int keyPass) {
        this.keyPass = keyPass;
    }

    public int getAssist() {
        return assist;
    }

    public void setAssist(int assist) {
        this.assist = assist;
    }

    public int getLongBall() {
        return longBall;
    }

    public void setLongBall(int longBall) {
        this.longBall = longBall;
    }

    public int getLongBallsSuc() {
        return longBallsSuc;
    }

    public void setLongBallsSuc(int longBallsSuc) {
        this.longBallsSuc = longBallsSuc;
    }

    public int getThroughBall() {
        return throughBall;
    }

    public void setThroughBall(int throughBall) {
        this.throughBall = throughBall;
    }

    public int getThroughBallSuc() {
        return throughBallSuc;
    }

    public void setThroughBallSuc(int throughBallSuc) {
        this.throughBallSuc = throughBallSuc;
    }

    public int getDribblesSuc() {
        return dribblesSuc;
    }

    public void setDribblesSuc(int dribblesSuc) {
        this.dribblesSuc = dribblesSuc;
    }

    public int getCrossNum() {
        return CrossNum;
    }

    public void setCrossNum(int crossNum) {
        CrossNum = crossNum;
    }

    public int getCrossSuc() {
        return CrossSuc;
    }

    public void setCrossSuc(int crossSuc) {
        CrossSuc = crossSuc;
    }

    public int getTackle() {
        return tackle;
    }

    public void setTackle(int tackle) {
        this.tackle = tackle;
    }

    public int getInterception() {
        return interception;
    }

    public void setInterception(int interception) {
        this.interception = interception;
    }

    public int getClearance() {
        return clearance;
    }

    public void setClearance(int clearance) {
        this.clearance = clearance;
    }

    public int getDispossessed() {
        return dispossessed;
    }

    public void setDispossessed(int dispossessed) {
        this.dispossessed = dispossessed;
    }

    public int getShotsBlocked() {
        return shotsBlocked;
    }

    public void setShotsBlocked(int shotsBlocked) {
        this.shotsBlocked = shotsBlocked;
    }

    public int getAerialSuc() {
        return aerialSuc;
    }

    public void setAerialSuc(int aerialSuc) {
        this.aerialSuc = aerialSuc;
    }

    public int getFouls() {
        return fouls;
    }

    public void setFouls(int fouls) {
        this.fouls = fouls;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getYellow() {
        return yellow;
    }

    public void setYellow(int yellow) {
        this.yellow = yellow;
    }

    public int getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(int turnOver) {
        this.turnOver = turnOver;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * The display fields playName, playLogo, teamName and teamLogo are plain strings with no
     * fallback; each returns null until set, so a view must supply its own placeholder.
     */
    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getPlayLogo() {
        return playLogo;
    }

    public void setPlayLogo(String playLogo) {
        this.playLogo = playLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }
}
