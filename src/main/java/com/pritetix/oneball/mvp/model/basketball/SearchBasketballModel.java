/*
 * Groups search results into three separate lists of league, team and player entries, each with
 * plain getters and setters.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.ArrayList;
import java.util.List;

public class SearchBasketballModel {
    /**
     * Each list starts as an empty ArrayList, so the getters return an empty list rather than null
     * unless a setter stores null; the setters replace the reference without copying.
     */
    private List<BasketballLeagueChildModel> leagueList = new ArrayList<>();
    private List<BasketballTeamChildModel> teamList = new ArrayList<>();
    private List<BasketballPlayerChildModel> playerList = new ArrayList<>();

    public List<BasketballLeagueChildModel> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(List<BasketballLeagueChildModel> leagueList) {
        this.leagueList = leagueList;
    }

    public List<BasketballTeamChildModel> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<BasketballTeamChildModel> teamList) {
        this.teamList = teamList;
    }

    public List<BasketballPlayerChildModel> getPlayerList() {
        return playerList;
    }

    public void setPlayerList(List<BasketballPlayerChildModel> playerList) {
        this.playerList = playerList;
    }
}
