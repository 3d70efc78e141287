/*
 * Groups a team's coaches and four separate player lists for a lineup. Each list is null until its
 * setter runs, and each getter returns the stored list itself, not a copy.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

/**
 * 项目的主要功能：球队添补阵容实体类
 */
public class FootballTeamLineupModel {

    /**
     * The four player lists share one element type and differ only by their number, so which list
     * a player goes into is decided by the code calling the setters.
     */
    private List<FootballCoachModel> coachList;
    private List<FootballPlayerChildModel> playerList1;
    private List<FootballPlayerChildModel> playerList2;
    private List<FootballPlayerChildModel> playerList3;
    private List<FootballPlayerChildModel> playerList4;

    public List<FootballCoachModel> getCoachList() {
        return coachList;
    }

    public void setCoachList(List<FootballCoachModel> coachList) {
        this.coachList = coachList;
    }

    public List<FootballPlayerChildModel> getPlayerList1() {
        return playerList1;
    }

    public void setPlayerList1(List<FootballPlayerChildModel> playerList1) {
        this.playerList1 = playerList1;
    }

    public List<FootballPlayerChildModel> getPlayerList2() {
        return playerList2;
    }

    public void setPlayerList2(List<FootballPlayerChildModel> playerList2) {
        this.playerList2 = playerList2;
    }

    public List<FootballPlayerChildModel> getPlayerList3() {
        return playerList3;
    }

    public void setPlayerList3(List<FootballPlayerChildModel> playerList3) {
        this.playerList3 = playerList3;
    }

    public List<FootballPlayerChildModel> getPlayerList4() {
        return playerList4;
    }

    public void setPlayerList4(List<FootballPlayerChildModel> playerList4) {
        this.playerList4 = playerList4;
    }
}
