/*
 * One football or basketball fixture, also embedded in SportsNews. It holds identity, type,
 * league, time and state, both teams' names, logos and scores, an odds object, and several yes/no
 * flags stored as ints. Plain fields only; no method derives one value from another.
 */
package com.pritetix.oneball.mvp.model;

//赛事
public class SportsMatch {
    /**
     * The match ID is a long here, while Schedule, ScheduleByPlayer.scheduleList and
     * SportsMatchCollect hold match IDs as text. Values passed between them need conversion, such
     * as Long.parseLong on the string form.
     */
    private long matchId;//比赛ID
    private String recordId;//记录ID
    /**
     * Only 1 and 2 are named. An unset type reads 0, which names neither sport.
     */
    private int matchType;//比赛类型：1：足球 2：篮球
    private String matchCode;//比赛编号
    private String leagueName;//联赛名称
    /**
     * The time stays as text here, unlike the Date used in ScheduleByPlayer.scheduleList, so its
     * format is whatever the source supplied.
     */
    private String matchTime;//比赛时间
    private int matchState;//比赛状态
    private String homeName;//主队名称
    private String homeLogo;//主队图标
    /**
     * Scores are ints that read 0 until set, so score alone can't show whether a match has
     * started.
     */
    private int homeScore;//主队比分
    private String awayName;//客队名称
    private String awayLogo;//客队图标
    private int awayScore;//客队比分
    /**
     * This is null until set, so check it before reading from it.
     */
    private OddsModel oddsModel;//指数
    /**
     * Only the value 1 is named for each of these three flags, and each reads 0 until set.
     */
    private int matchCheck;//关注：1：已关注
    private int matchNew;//情报：1：有
    private int matchProgram;//方案：1：有
    /**
     * These three have no codes named here. has_animation keeps its underscore, so its accessors
     * are getHas_animation and setHas_animation.
     */
    private int has_animation;//动画
    private int hasLottery;//竞彩
    private int hasBjlot;//北单

    public long getMatchId() {
        return matchId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public int getMatchState() {
        return matchState;
    }

    public void setMatchState(int matchState) {
        this.matchState = matchState;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public OddsModel getOddsModel() {
        return oddsModel;
    }

    public void setOddsModel(OddsModel oddsModel) {
        this.oddsModel = oddsModel;
    }

    public int getMatchCheck() {
        return matchCheck;
    }

    public void setMatchCheck(int matchCheck) {
        this.matchCheck = matchCheck;
    }

    public int getMatchNew() {
        return matchNew;
    }

    public void setMatchNew(int matchNew) {
        this.matchNew = matchNew;
    }

    public int getMatchProgram() {
        return matchProgram;
    }

    public void setMatchProgram(int matchProgram) {
        this.matchProgram = matchProgram;
    }

    public int getHas_animation() {
        return has_animation;
    }

    public void setHas_animation(int has_animation) {
        this.has_animation = has_animation;
    }

    public int getHasLottery() {
        return hasLottery;
    }

    public void setHasLottery(int hasLottery) {
        this.hasLottery = hasLottery;
    }

    public int getHasBjlot() {
        return hasBjlot;
    }

    public void setHasBjlot(int hasBjlot) {
        this.hasBjlot = hasBjlot;
    }
}
