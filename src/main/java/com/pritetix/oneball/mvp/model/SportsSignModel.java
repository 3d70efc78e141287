/*
 * Pairs an Integer signCheck value with a list of SportsSignSetting entries; the setter keeps the
 * caller's list reference, and the list is null until set.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

public class SportsSignModel {
    private Integer signCheck;
    private List<SportsSignSetting> list;

    public Integer getSignCheck() {
        return signCheck;
    }

    public void setSignCheck(Integer signCheck) {
        this.signCheck = signCheck;
    }

    public List<SportsSignSetting> getList() {
        return list;
    }

    public void setList(List<SportsSignSetting> list) {
        this.list = list;
    }
}
