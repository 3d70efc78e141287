/*
 * Holds a list of SportsLeague and a list of DataArea. Both start empty. Setters store the
 * caller's list reference without copying it, and passing null replaces the empty default, so a
 * getter can then return null.
 */
package com.pritetix.oneball.mvp.model.football;

import com.pritetix.oneball.mvp.model.DataArea;
import com.pritetix.oneball.mvp.model.SportsLeague;

import java.util.ArrayList;
import java.util.List;

//模型类
//联赛
public class DataIndex {
    private List<SportsLeague> leagueList = new ArrayList<>();
    private List<DataArea> areaList = new ArrayList<>();

    public List<SportsLeague> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(List<SportsLeague> leagueList) {
        this.leagueList = leagueList;
    }

    public List<DataArea> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<DataArea> areaList) {
        this.areaList = areaList;
    }
}
