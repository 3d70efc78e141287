/*
 * Bundles a list of SportsLeague entries and a list of BasketballCountryModel entries, both
 * starting empty rather than null.
 */
package com.pritetix.oneball.mvp.model.basketball;

import com.pritetix.oneball.mvp.model.SportsLeague;

import java.util.ArrayList;
import java.util.List;

public class BasketballDataIndex {
    private List<SportsLeague> leagueList = new ArrayList<>();
    private List<BasketballCountryModel> countryList = new ArrayList<>();

    public List<SportsLeague> getLeagueList() {
        return leagueList;
    }

    /**
     * Keeps the list reference that is passed in, so the caller and this object share one list.
     */
    public void setLeagueList(List<SportsLeague> leagueList) {
        this.leagueList = leagueList;
    }

    public List<BasketballCountryModel> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<BasketballCountryModel> countryList) {
        this.countryList = countryList;
    }
}
