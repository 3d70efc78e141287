/*
 * Same shape as SearchModel but typed to the basketball league, team and player child models, so
 * results from the two sports cannot be mixed in one list at compile time. All three lists start
 * empty from the constructor. The getters hand out the stored list itself, so adding to a returned
 * list changes this model.
 */
package com.pritetix.oneball.mvp.model;

import com.pritetix.oneball.mvp.model.basketball.BasketballLeagueChildModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballPlayerChildModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballTeamChildModel;

import java.util.ArrayList;
import java.util.List;

public class SearchModelLq {

    private List<BasketballLeagueChildModel> leagueList;
    private List<BasketballTeamChildModel> teamList;
    private List<BasketballPlayerChildModel> playerList;

    public SearchModelLq() {
        leagueList = new ArrayList<>();
        teamList = new ArrayList<>();
        playerList = new ArrayList<>();
    }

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
