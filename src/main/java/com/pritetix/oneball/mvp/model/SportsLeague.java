/*
 * Describes one league: its id, name, region, country, popularity, sort position, classification
 * and picture, with plain accessors. It implements Serializable with a fixed serialVersionUID of
 * 1L, so Java serialization does not reject older streams just because the class has since been
 * edited.
 */
package com.pritetix.oneball.mvp.model;

import java.io.Serializable;

public class SportsLeague implements Serializable {
    private static final long serialVersionUID = 1L;

    private String leagueId;//联赛ID
    private String leagueName;//联赛名称
    private String leagueArea;//联赛地区
    private String leagueCountry; //所属地区
    /**
     * leagueHot, leagueSort and leagueClassify are Integers and null when unset, so unboxing them
     * for a comparison or sort throws NullPointerException.
     */
    private Integer leagueHot;//联赛热度
    private Integer leagueSort;//联赛排序
    private Integer leagueClassify;
    private String leaguePic;

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getLeagueArea() {
        return leagueArea;
    }

    public void setLeagueArea(String leagueArea) {
        this.leagueArea = leagueArea;
    }

    public String getLeagueCountry() {
        return leagueCountry;
    }

    public void setLeagueCountry(String leagueCountry) {
        this.leagueCountry = leagueCountry;
    }

    public Integer getLeagueHot() {
        return leagueHot;
    }

    public void setLeagueHot(Integer leagueHot) {
        this.leagueHot = leagueHot;
    }

    public Integer getLeagueSort() {
        return leagueSort;
    }

    public void setLeagueSort(Integer leagueSort) {
        this.leagueSort = leagueSort;
    }

    public Integer getLeagueClassify() {
        return leagueClassify;
    }

    public void setLeagueClassify(Integer leagueClassify) {
        this.leagueClassify = leagueClassify;
    }

    public String getLeaguePic() {
        return leaguePic;
    }

    public void setLeaguePic(String leaguePic) {
        this.leaguePic = leaguePic;
    }
}
