/*
 * Wraps one list of BasketballPlayerChildModel entries, which stays null until setPlayerList runs
 * and is shared by reference.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.List;

public class BasketballTeamLineupModel {
    private List<BasketballPlayerChildModel> playerList;

    public List<BasketballPlayerChildModel> getPlayerList() {
        return playerList;
    }

    public void setPlayerList(List<BasketballPlayerChildModel> playerList) {
        this.playerList = playerList;
    }
}
