/*
 * Pairs a country list with a top league list. Both start as empty ArrayLists, so the getters
 * return non-null lists unless a setter passes null, and the setters keep the given list itself.
 */
package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class LqIndexModel {

    private List<LqLeagueCountry> countryList = new ArrayList<>();
    private List<LqLeague> topList = new ArrayList<>();

    public List<LqLeagueCountry> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<LqLeagueCountry> countryList) {
        this.countryList = countryList;
    }

    public List<LqLeague> getTopList() {
        return topList;
    }

    public void setTopList(List<LqLeague> topList) {
        this.topList = topList;
    }
}
