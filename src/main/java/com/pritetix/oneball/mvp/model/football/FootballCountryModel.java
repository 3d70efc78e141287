/*
 * Groups football leagues under one country name. It has no country code, unlike the basketball
 * country model.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

//足球国家
public class FootballCountryModel {
    private String name;//国家名称
    /**
     * The list is null until set, and the name is the only label, so two countries with the same
     * name cannot be told apart here.
     */
    private List<FootballLeagueChildModel> leagueList;//联赛列表

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FootballLeagueChildModel> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(List<FootballLeagueChildModel> leagueList) {
        this.leagueList = leagueList;
    }
}
