/*
 * Records one invitation reward event: the points earned at the first and second invitation levels
 * and the time they were credited.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//邀请积分记录
public class SportsUserShareRecord {
    /**
     * The two levels are kept as separate ints with no combined value, so an entry of 10 and 5 is
     * shown as a 15-point reward only if the caller adds them.
     */
    private int recordIntegralOne;//一级积分
    private int recordIntegralTwo;//二级积分
    private Date createTime;//时间

    public int getRecordIntegralOne() {
        return recordIntegralOne;
    }

    public void setRecordIntegralOne(int recordIntegralOne) {
        this.recordIntegralOne = recordIntegralOne;
    }

    public int getRecordIntegralTwo() {
        return recordIntegralTwo;
    }

    public void setRecordIntegralTwo(int recordIntegralTwo) {
        this.recordIntegralTwo = recordIntegralTwo;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * The Date reference is stored as given and shared with the caller.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
