/*
 * Holds one expert's recent statistics for one sport over two windows, seven and thirty days. For
 * each window it keeps a total count, a comma-separated result string, a win rate and a return
 * rate. SportsExpert holds one instance per sport. Nothing is computed here; every method reads or
 * writes a single field.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

public class SportsMatchStatisticsRecent {
    private String recentId;//id
    private String expertId;//专家Id
    private String expertName;
    /**
     * This is a primitive int, so it reads 0 until set, which matches neither listed code.
     */
    private int matchType;//1：篮球   2:足球
    /**
     * The counts and rates are primitive ints explicitly set to 0, the same as their default. An
     * object that was never populated therefore reports zero rather than null, and "no data"
     * cannot be told apart from a real zero.
     */
    private int recentSevenNum = 0;//七日内总推数
    /**
     * The state strings stay null until set, unlike the numeric fields, and hold the same
     * comma-separated form as SportsExpert.expertResults.
     */
    private String recentSevenState;//七日内状态：-109.10,-109.10,-109.10
    /**
     * No rate is derived from the counts or the state string; each setter stores whatever it
     * receives.
     */
    private int recentSevenWinRate = 0;//7日内胜率
    private int recentSevenReturnRate = 0;//7日内回报率
    private int recentThirtyNum = 0;//三十日内总推数
    private String recentThirtyState;//三十日内状态：-109.10,-109.10,-109.10
    private int recentThirtyWinRate = 0;//三十日内胜率
    private int recentThirtyReturnRate = 0;//三十日内回报率
    private Date createTime;
    private String createUser;
    private Date updateTime;
    private String updateUser;

    public String getRecentId() {
        return recentId;
    }

    public void setRecentId(String recentId) {
        this.recentId = recentId;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public int getRecentSevenNum() {
        return recentSevenNum;
    }

    public void setRecentSevenNum(int recentSevenNum) {
        this.recentSevenNum = recentSevenNum;
    }

    public String getRecentSevenState() {
        return recentSevenState;
    }

    public void setRecentSevenState(String recentSevenState) {
        this.recentSevenState = recentSevenState;
    }

    public int getRecentSevenWinRate() {
        return recentSevenWinRate;
    }

    public void setRecentSevenWinRate(int recentSevenWinRate) {
        this.recentSevenWinRate = recentSevenWinRate;
    }

    public int getRecentSevenReturnRate() {
        return recentSevenReturnRate;
    }

    public void setRecentSevenReturnRate(int recentSevenReturnRate) {
        this.recentSevenReturnRate = recentSevenReturnRate;
    }

    public int getRecentThirtyNum() {
        return recentThirtyNum;
    }

    public void setRecentThirtyNum(int recentThirtyNum) {
        this.recentThirtyNum = recentThirtyNum;
    }

    public String getRecentThirtyState() {
        return recentThirtyState;
    }

    public void setRecentThirtyState(String recentThirtyState) {
        this.recentThirtyState = recentThirtyState;
    }

    public int getRecentThirtyWinRate() {
        return recentThirtyWinRate;
    }

    public void setRecentThirtyWinRate(int recentThirtyWinRate) {
        this.recentThirtyWinRate = recentThirtyWinRate;
    }

    public int getRecentThirtyReturnRate() {
        return recentThirtyReturnRate;
    }

    public void setRecentThirtyReturnRate(int recentThirtyReturnRate) {
        this.recentThirtyReturnRate = recentThirtyReturnRate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
