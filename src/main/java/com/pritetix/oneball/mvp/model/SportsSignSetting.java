/*
 * Carries the points a sign-in is worth and whether today's sign-in is already done, both as plain
 * ints.
 */
package com.pritetix.oneball.mvp.model;

//签到设置
public class SportsSignSetting {
    private int signSettingValue;//签到积分
    /**
     * An unset field reads 0, which is not the value 1 marked as signed.
     */
    private int signCheck;//是否已签：1：已签

    public int getSignSettingValue() {
        return signSettingValue;
    }

    public void setSignSettingValue(int signSettingValue) {
        this.signSettingValue = signSettingValue;
    }

    public int getSignCheck() {
        return signCheck;
    }

    public void setSignCheck(int signCheck) {
        this.signCheck = signCheck;
    }
}
