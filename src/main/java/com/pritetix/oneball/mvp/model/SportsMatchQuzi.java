/*
 * One prediction record: the match name, whether it has been settled, whether it won, the reward
 * points and when it was placed.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//竞猜记录
public class SportsMatchQuzi {
    private String matchName;//比赛名称
    /**
     * Only code 1 is named for state and for result. Both read 0 until set, and nothing here ties
     * the result to the state.
     */
    private int quziState;//状态：1：已结算
    private int quziResult;//结果：1：中奖
    /**
     * Whole points, stored as an int.
     */
    private int quziIntegralRight;//奖励积分
    private Date createTime;//竞猜时间

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public int getQuziState() {
        return quziState;
    }

    public void setQuziState(int quziState) {
        this.quziState = quziState;
    }

    public int getQuziResult() {
        return quziResult;
    }

    public void setQuziResult(int quziResult) {
        this.quziResult = quziResult;
    }

    public int getQuziIntegralRight() {
        return quziIntegralRight;
    }

    public void setQuziIntegralRight(int quziIntegralRight) {
        this.quziIntegralRight = quziIntegralRight;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
