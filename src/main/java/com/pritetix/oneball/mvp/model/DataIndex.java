/*
 * Groups a SportsLeague list and a DataArea list. Both start as empty ArrayLists, so the getters
 * return non-null lists unless a setter stores null. Each setter keeps the caller's list, not a
 * copy.
 */
package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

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
