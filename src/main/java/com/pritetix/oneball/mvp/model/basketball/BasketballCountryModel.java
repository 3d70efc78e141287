/*
 * Groups basketball leagues under one country, identified by a code and a name, with each league
 * in the list kept in its short form.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.List;

//篮球国家
public class BasketballCountryModel {
    private String code;//国家编码
    private String name;//国家名称
    /**
     * The list is null until set, so code that iterates it must check for null first. An empty
     * list and a missing list are different states.
     */
    private List<BasketballLeagueChildModel> leagueList;//联赛列表

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BasketballLeagueChildModel> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(List<BasketballLeagueChildModel> leagueList) {
        this.leagueList = leagueList;
    }
}
