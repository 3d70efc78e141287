/*
 * Holds one team's row in a basketball league standings table, with every figure kept as a String
 * through plain getters and setters. No value is computed from another: win rate, ranks and
 * home/away totals are each stored separately. Through MultiItemEntity it reports a fixed item
 * type, so the multi-type list adapter always draws it as a level-1 row under an LqRankingList
 * header.
 */
package com.pritetix.oneball.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pritetix.oneball.mvp.adapter.DataBasketballLeagueIntegerAdapter;

public class LqRanking implements MultiItemEntity {

    /**
     * 赛季
     */
    private String matchSeason;
    /**
     * 联赛
     */
    private String league;


    /**
     * 球队ID
     */
    private String TeamID;
    /**
     * 球队名
     */
    private String Name;


    /**
     * 主场胜场
     */
    private String homewin;

    /**
     * 主场败场
     */
    private String homeloss;

    /**
     * 客场胜场
     */
    private String awaywin;

    /**
     * 客场败场
     */
    private String awayloss;

    /**
     * 胜率
     */
    private String WinScale;

    /**
     * 状态
     */
    private String state;

    /**
     * 主场球队名次
     */
    private String homeOrder;

    /**
     * 客场球队名次
     */
    private String awayOrder;

    /**
     * 总积分排名
     */

    private String TotalOrder;

    /**
     * 主场得分
     */
    private String HomeScore;
    /**
     * 主场失分
     */
    private String HomeLossScore;
    /**
     * 客场得分
     */
    private String awayScore;

    /**
     * 客场失分
     */
    private String awayLossScore;
    /**
     * 近十胜场
     */
    private String Near10Win;
    /**
     * 近十负场
     */
    private String Near10loss;

    /**
     * Each row carries its own league text, apart from the league held on LqRankingList, and the
     * two are not kept in sync here.
     */
    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getTeamID() {
        return TeamID;
    }

    public void setTeamID(String teamID) {
        this.TeamID = teamID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getMatchSeason() {
        return matchSeason;
    }

    public void setMatchSeason(String matchSeason) {
        this.matchSeason = matchSeason;
    }


    /**
     * Home and away wins and losses are separate text fields, and nothing here adds them up. For
     * example, homewin "20" and awaywin "15" give 35 total wins only after the caller parses and
     * adds them.
     */
    public String getHomewin() {
        return homewin;
    }

    public void setHomewin(String homewin) {
        this.homewin = homewin;
    }

    public String getHomeloss() {
        return homeloss;
    }

    public void setHomeloss(String homeloss) {
        this.homeloss = homeloss;
    }

    public String getAwaywin() {
        return awaywin;
    }

    public void setAwaywin(String awaywin) {
        this.awaywin = awaywin;
    }

    public String getAwayloss() {
        return awayloss;
    }

    public void setAwayloss(String awayloss) {
        this.awayloss = awayloss;
    }

    /**
     * Returned exactly as stored and never recomputed from the four win/loss fields, so it matches
     * them only if the caller set them consistently.
     */
    public String getWinScale() {
        return WinScale;
    }

    public void setWinScale(String winScale) {
        this.WinScale = winScale;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Home and away ranks are separate text values, and each is returned without conversion.
     */
    public String getHomeOrder() {
        return homeOrder;
    }

    public void setHomeOrder(String homeOrder) {
        this.homeOrder = homeOrder;
    }

    public String getAwayOrder() {
        return awayOrder;
    }

    public void setAwayOrder(String awayOrder) {
        this.awayOrder = awayOrder;
    }

    /**
     * The rank is text, so sorting rows by this String puts "10" before "2". Numeric ordering
     * needs parsing first.
     */
    public String getTotalOrder() {
        return TotalOrder;
    }

    public void setTotalOrder(String totalOrder) {
        this.TotalOrder = totalOrder;
    }

    /**
     * Points scored and conceded at home and away are four separate fields. No margin or total is
     * derived from them.
     */
    public String getHomeScore() {
        return HomeScore;
    }

    public void setHomeScore(String homeScore) {
        this.HomeScore = homeScore;
    }

    public String getHomeLossScore() {
        return HomeLossScore;
    }

    public void setHomeLossScore(String homeLossScore) {
        this.HomeLossScore = homeLossScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getAwayLossScore() {
        return awayLossScore;
    }

    public void setAwayLossScore(String awayLossScore) {
        this.awayLossScore = awayLossScore;
    }

    /**
     * The recent wins and losses are stored apart from the season totals above, and nothing checks
     * that they stay consistent.
     */
    public String getNear10Win() {
        return Near10Win;
    }

    public void setNear10Win(String near10Win) {
        this.Near10Win = near10Win;
    }

    public String getNear10loss() {
        return Near10loss;
    }

    public void setNear10loss(String near10loss) {
        this.Near10loss = near10loss;
    }

    /**
     * Returns a constant, so every instance has the same item type whatever its data. Changing
     * TYPE_LEVEL_1 in the adapter changes how all these rows are drawn.
     */
    @Override
    public int getItemType() {
        return DataBasketballLeagueIntegerAdapter.TYPE_LEVEL_1;
    }
}
