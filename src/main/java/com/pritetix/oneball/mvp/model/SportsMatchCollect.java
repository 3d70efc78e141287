/*
 * One followed match, held by ID together with a football or a basketball detail model.
 */
package com.pritetix.oneball.mvp.model;

import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;

//关注赛事
public class SportsMatchCollect {
    private String matchId;//比赛ID
    /**
     * Nothing here requires exactly one of the two models to be set, so readers must null-check
     * both. The ID is text here, while SportsMatch uses a long.
     */
    private FootballMatchChildModel matchFootball;//足球赛事
    private BasketballMatchChildModel matchBasketball;//篮球赛事

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public FootballMatchChildModel getMatchFootball() {
        return matchFootball;
    }

    public void setMatchFootball(FootballMatchChildModel matchFootball) {
        this.matchFootball = matchFootball;
    }

    public BasketballMatchChildModel getMatchBasketball() {
        return matchBasketball;
    }

    public void setMatchBasketball(BasketballMatchChildModel matchBasketball) {
        this.matchBasketball = matchBasketball;
    }
}
