/*
 * Holds one country's id and name plus its leagues as instances of the nested league class. The
 * league list starts empty, so getLeagueList returns non-null until a setter stores null.
 * setLeagueList keeps the caller's list rather than copying it.
 */
package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class LqLeagueCountry {

    private String countryID;
    private String countryName;
    private List<league> leagueList = new ArrayList<>();

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public List<league> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(List<league> leagueList) {
        this.leagueList = leagueList;
    }

    /**
     * A static nested class with a lowercase name that holds five strings for one league, all null
     * until set. Because it is static, it can be created without a LqLeagueCountry instance.
     */
    public static class league{
        private String leagueId;
        private String leagueShort;
        /**
         * The current season is stored as a String, not a number, so compare it as text or parse
         * it where it is used.
         */
        private String leagueCurrMatchSeason;
        private String leagueSclasskind;
        private String leagueLogo;

        public String getLeagueId() {
            return leagueId;
        }

        public void setLeagueId(String leagueId) {
            this.leagueId = leagueId;
        }

        public String getLeagueShort() {
            return leagueShort;
        }

        public void setLeagueShort(String leagueShort) {
            this.leagueShort = leagueShort;
        }

        public String getLeagueCurrMatchSeason() {
            return leagueCurrMatchSeason;
        }

        public void setLeagueCurrMatchSeason(String leagueCurrMatchSeason) {
            this.leagueCurrMatchSeason = leagueCurrMatchSeason;
        }

        public String getLeagueSclasskind() {
            return leagueSclasskind;
        }

        public void setLeagueSclasskind(String leagueSclasskind) {
            this.leagueSclasskind = leagueSclasskind;
        }

        public String getLeagueLogo() {
            return leagueLogo;
        }

        public void setLeagueLogo(String leagueLogo) {
            this.leagueLogo = leagueLogo;
        }
    }
}
