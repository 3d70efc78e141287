/*
 * Describes one line of a user's points history: a label, whether the points were gained or spent,
 * the amount that changed, and when it happened.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//积分明细
public class SportsUserIntegral {
    private String integralName;//名称
    /**
     * The value 1 marks points gained and 2 marks points spent. An unset entry reads 0, which
     * matches neither.
     */
    private int integralType;//类型：1：获得 2：消费
    /**
     * Nothing here ties the sign of this number to integralType, so code that displays or sums
     * entries has to read both fields together.
     */
    private int integralChange;//变动积分
    private Date createTime;//时间

    public String getIntegralName() {
        return integralName;
    }

    public void setIntegralName(String integralName) {
        this.integralName = integralName;
    }

    public int getIntegralType() {
        return integralType;
    }

    public void setIntegralType(int integralType) {
        this.integralType = integralType;
    }

    public int getIntegralChange() {
        return integralChange;
    }

    public void setIntegralChange(int integralChange) {
        this.integralChange = integralChange;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
