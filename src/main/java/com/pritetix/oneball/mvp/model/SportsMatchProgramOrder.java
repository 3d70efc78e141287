/*
 * One points-spending entry: a name, the points spent and when.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//积分消费
public class SportsMatchProgramOrder {
    private String orderName;//名称
    /**
     * Points are a whole-number int that reads 0 until set.
     */
    private int orderIntegral;//积分
    /**
     * The same Date object is passed in and out, not copied.
     */
    private Date createTime;//时间

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public int getOrderIntegral() {
        return orderIntegral;
    }

    public void setOrderIntegral(int orderIntegral) {
        this.orderIntegral = orderIntegral;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
