/*
 * Groups football countries under an area, together with the area's id and name.
 */
package com.pritetix.oneball.mvp.model;

import com.pritetix.oneball.mvp.model.football.FootballCountryModel;

import java.util.List;

//数据区域
public class DataArea {
    private String areaId;//区域ID
    private String areaName;//区域名称
    /**
     * Holds FootballCountryModel items and is null unless set.
     */
    private List<FootballCountryModel> countryList;//国家列表

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<FootballCountryModel> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<FootballCountryModel> countryList) {
        this.countryList = countryList;
    }
}
