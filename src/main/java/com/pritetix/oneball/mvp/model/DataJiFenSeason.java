/*
 * Bundles a DataJiFen table with leagueId, subId and Season strings. This Season is separate from
 * DataJiFen's own Season field, and nothing here keeps the two equal. All four fields start null.
 */
package com.pritetix.oneball.mvp.model;

public class DataJiFenSeason {

    private DataJiFen dataJiFen;
    private String leagueId;
    private String subId;
    private String Season;

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSeason() {
        return Season;
    }

    public void setSeason(String season) {
        Season = season;
    }

    public DataJiFen getDataJiFen() {
        return dataJiFen;
    }

    public void setDataJiFen(DataJiFen dataJiFen) {
        this.dataJiFen = dataJiFen;
    }
}
