/*
 * Holds one team record as Strings: the fields en, big5, gb, lsID and id, location and venue
 * details, logo and url, plus a list of players each carrying an id, name and photo. Every method
 * only reads or replaces a field, with no checks; the player list starts empty and may be swapped
 * for another list or null.
 */
package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class LqTeam {
    private String en;
    private String big5;
    private String gb;
    private String lsID;
    private String id;


    /**
     * These fields start with a capital letter and their setters assign them without this, relying
     * on the parameter names differing in case; renaming a parameter to match would turn the
     * assignment into a self-assignment.
     */
    private String LocationID;
    private String MatchAddrID;
    private String City;
    private String Gymnasium;
    /**
     * Capacity and JoinYear are Strings, so any numeric use needs the caller to parse them and
     * handle null or non-numeric text.
     */
    private String Capacity;
    private String JoinYear;
    private String FirstTime;
    private String Drillmaster;
    private String logo;
    private String url;
    /**
     * Its accessors are named getmShort and setmShort, with a lower-case m, so a lookup by the
     * name getMShort finds nothing.
     */
    private String mShort;

    public String getmShort() {
        return mShort;
    }

    public void setmShort(String mShort) {
        this.mShort = mShort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLsID() {
        return lsID;
    }

    public void setLsID(String lsID) {
        this.lsID = lsID;
    }

    public String getGb() {
        return gb;
    }

    public void setGb(String gb) {
        this.gb = gb;
    }

    public String getBig5() {
        return big5;
    }

    public void setBig5(String big5) {
        this.big5 = big5;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocationID() {
        return LocationID;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }

    public String getMatchAddrID() {
        return MatchAddrID;
    }

    public void setMatchAddrID(String matchAddrID) {
        MatchAddrID = matchAddrID;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getGymnasium() {
        return Gymnasium;
    }

    public void setGymnasium(String gymnasium) {
        Gymnasium = gymnasium;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public String getJoinYear() {
        return JoinYear;
    }

    public void setJoinYear(String joinYear) {
        JoinYear = joinYear;
    }

    public String getFirstTime() {
        return FirstTime;
    }

    public void setFirstTime(String firstTime) {
        FirstTime = firstTime;
    }

    public String getDrillmaster() {
        return Drillmaster;
    }

    public void setDrillmaster(String drillmaster) {
        Drillmaster = drillmaster;
    }

    /**
     * Returns the stored list itself, not a copy; it is an empty ArrayList until setPlayerList
     * replaces it, possibly with null.
     */
    public List<LqTeam.player> getPlayerList() {
        return playerList;
    }

    public void setPlayerList(List<LqTeam.player> playerList) {
        this.playerList = playerList;
    }

    private List<player> playerList=new ArrayList<>();

    /**
     * Lower-case static nested class, so a row is created with new LqTeam.player() and needs no
     * LqTeam instance.
     */
    public static class player{
        private String playerId;
        private String playerName;
        private String playerPhoto;

        public String getPlayerId() {
            return playerId;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        public String getPlayerName() {
            return playerName;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public String getPlayerPhoto() {
            return playerPhoto;
        }

        public void setPlayerPhoto(String playerPhoto) {
            this.playerPhoto = playerPhoto;
        }
    }

}
