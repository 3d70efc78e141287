/*
 * Holds the results of one football search in three lists of leagues, teams and players, each
 * typed to its own child model. The constructor creates all three empty, so a search with no hits
 * needs no nulls and callers can iterate the getters at once. A setter replaces a list and can put
 * null back.
 */
package com.pritetix.oneball.mvp.model;

import com.pritetix.oneball.mvp.model.football.FootballLeagueChildModel;
import com.pritetix.oneball.mvp.model.football.FootballPlayerChildModel;
import com.pritetix.oneball.mvp.model.football.FootballTeamChildModel;

import java.util.ArrayList;
import java.util.List;

public class SearchModel {

    private List<FootballLeagueChildModel> leagueList;
    private List<FootballTeamChildModel> teamList;
    private List<FootballPlayerChildModel> playerList;

    public SearchModel() {
        leagueList = new ArrayList<>();
        teamList = new ArrayList<>();
        playerList = new ArrayList<>();
    }

    public List<FootballLeagueChildModel> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(List<FootballLeagueChildModel> leagueList) {
        this.leagueList = leagueList;
    }

    public List<FootballTeamChildModel> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<FootballTeamChildModel> teamList) {
        this.teamList = teamList;
    }

    public List<FootballPlayerChildModel> getPlayerList() {
        return playerList;
    }

    public void setPlayerList(List<FootballPlayerChildModel> playerList) {
        this.playerList = playerList;
    }
}
