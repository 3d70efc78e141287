/*
 * One league's line in a record summary: games played, win rate and return rate.
 */
package com.pritetix.oneball.mvp.model;

//战绩统计
public class SportsMatchStatistics {
    private String leagueName;//联赛名称
    /**
     * Games played; reads 0 until set.
     */
    private int statisticsNum;//场数
    /**
     * Both rates are whole percents in an int, so 55 means 55%, not 0.55. Any fractional part is
     * gone before the value reaches this class.
     */
    private int statisticsWinRate;//胜率（%）
    private int statisticsReturnRate;//回报率（%）

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public int getStatisticsNum() {
        return statisticsNum;
    }

    public void setStatisticsNum(int statisticsNum) {
        this.statisticsNum = statisticsNum;
    }

    public int getStatisticsWinRate() {
        return statisticsWinRate;
    }

    public void setStatisticsWinRate(int statisticsWinRate) {
        this.statisticsWinRate = statisticsWinRate;
    }

    public int getStatisticsReturnRate() {
        return statisticsReturnRate;
    }

    public void setStatisticsReturnRate(int statisticsReturnRate) {
        this.statisticsReturnRate = statisticsReturnRate;
    }
}
