/*
 * Groups one league's matches from a player's schedule into an expandable header entry whose
 * nested rows are scheduleList objects. The outer object reports item type 0 and level 0, which
 * makes it a top-level header. Each nested row reports type 1, so a multi-type, expandable list
 * can tell headers from rows. ScheduleByTeam extends this class unchanged.
 */
package com.pritetix.oneball.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;
import java.util.List;

//球员赛程(按联赛)
public class ScheduleByPlayer extends AbstractExpandableItem<ScheduleByPlayer.scheduleList> implements MultiItemEntity {
    private String leagueName;//联赛名称
    private String leagueLogo;//联赛图标
    /**
     * This list lives in its own field. Setting it adds nothing to the sub-item list kept by the
     * expandable base class, so filling one leaves the other as it was.
     */
    private List<scheduleList> scheduleList;//赛程

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public void setLeagueLogo(String leagueLogo) {
        this.leagueLogo = leagueLogo;
    }

    public List<scheduleList> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<scheduleList> scheduleList) {
        this.scheduleList = scheduleList;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this entry as the outermost expandable layer.
        return 0;
    }

    //赛程
    public static class scheduleList implements MultiItemEntity {
        private String matchId;//比赛ID
        /**
         * The time is a Date here, while Schedule and SportsMatch hold match times as text, so the
         * two need different formatting.
         */
        private Date matchTime;//比赛时间
        private String matchState;//比赛状态
        private String homeName;//主队名称
        private String awayName;//客队名称
        /**
         * State and scores are text in this row type, whereas SportsMatch keeps them as ints, so
         * values moved between the two need parsing.
         */
        private String homeScore;//主队比分
        private String awayScore;//客队比分
        private String homeLogo;//主队图标
        private String awayLogo;//客队图标

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public Date getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(Date matchTime) {
            this.matchTime = matchTime;
        }

        public String getMatchState() {
            return matchState;
        }

        public void setMatchState(String matchState) {
            this.matchState = matchState;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getAwayName() {
            return awayName;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public String getHomeScore() {
            return homeScore;
        }

        public void setHomeScore(String homeScore) {
            this.homeScore = homeScore;
        }

        public String getAwayScore() {
            return awayScore;
        }

        public void setAwayScore(String awayScore) {
            this.awayScore = awayScore;
        }

        public String getHomeLogo() {
            return homeLogo;
        }

        public void setHomeLogo(String homeLogo) {
            this.homeLogo = homeLogo;
        }

        public String getAwayLogo() {
            return awayLogo;
        }

        public void setAwayLogo(String awayLogo) {
            this.awayLogo = awayLogo;
        }

        @Override
        public int getItemType() {
            // Type 1 separates these rows from the type 0 league header that holds them.
            return 1;
        }
    }
}
