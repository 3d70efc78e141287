/*
 * Represents one match row: ids, timing, an optional OddsModel, a FootballLeagueChildModel,
 * several int flags and a list of inner team entries, each with its own FootballTeamChildModel. It
 * also keeps three extra ints, matchCheck, matchNew and matchProgram, that start at 2 rather than
 * 0. All methods are plain getters and setters, and nothing computes or validates. Keeping
 * match_id and id consistent, or league_id and leagueChild, rests with whoever fills the object.
 */
package com.pritetix.oneball.mvp.model.football;

import com.pritetix.oneball.mvp.model.OddsModel;

import java.util.ArrayList;
import java.util.List;

//模型类
//足球球队类(赛事子类)
public class FootballMatchChildModel {
    private long match_id;
    /**
     * matchCode and matchCode1 are separate strings with no code tying them together, so setting
     * one leaves the other unchanged.
     */
    private String matchCode;
    private String matchLive;
    private long id;
    /**
     * Starts null, so readers need a null check when no OddsModel was attached; the same holds for
     * leagueChild.
     */
    private OddsModel oddsModel;
    private long league_id;
    private long season_id;
    private long stage_id;
    /**
     * time is an int here, while match_start_time is a long and matchTime a String. Each is set on
     * its own, so none is derived from the others.
     */
    private int time;
    private int group_num;
    private long match_start_time;

    private String matchTime;
    private String matchCode1;
    private int status;
    private FootballLeagueChildModel leagueChild;
    //boolean
    private int has_odds;
    /**
     * These flags are stored as int, so any integer is accepted, and nothing limits them to 0 or
     * 1.
     */
    private int has_inplay;
    private int has_stream;
    /**
     * has_animation starts at 1 while the other flags start at 0, so a fresh object returns 1 from
     * getHas_animation but 0 from the other has_ getters.
     */
    private int has_animation=1;
    private int has_lottery;
    private int has_bjlot;

    /**
     * This default of 2 differs from FootballMatchModel, whose matchCheck starts at 0, so a value
     * not carried across keeps different defaults in the two classes.
     */
    private int matchCheck =2;//默认2不选中
    private int matchNew=2;
    private int matchProgram=2;//方案
    /**
     * Starts as an empty list, so getTeam().size() is 0 on a new object; setTeam(null) replaces it
     * with null.
     */
    private List<team> team=new ArrayList<>();
    //{"team_id": 40, "is_home": 1, "is_winner": 1, "score": ["1", "2"]}
    public class team {
        private long team_id;
        private int is_home;
        private int is_winner;
        /**
         * Scores are strings here, while FootballMatchModel.team keeps them as int[], so moving a
         * score between the two needs each element converted.
         */
        private String[] score;
        private int corner;
        private int red;
        private int yellow;

        /**
         * Null until setChildModel is called; nothing here fills it from team_id.
         */
        private FootballTeamChildModel childModel;

        public long getTeam_id() {
            return team_id;
        }

        public void setTeam_id(long team_id) {
            this.team_id = team_id;
        }

        public int getIs_home() {
            return is_home;
        }

        public void setIs_home(int is_home) {
            this.is_home = is_home;
        }

        public int getIs_winner() {
            return is_winner;
        }

        public void setIs_winner(int is_winner) {
            this.is_winner = is_winner;
        }

        public String[] getScore() {
            return score;
        }

        public void setScore(String[] score) {
            this.score = score;
        }

        public int getCorner() {
            return corner;
        }

        public void setCorner(int corner) {
            this.corner = corner;
        }

        public int getRed() {
            return red;
        }

        public void setRed(int red) {
            this.red = red;
        }

        public int getYellow() {
            return yellow;
        }

        public void setYellow(int yellow) {
            this.yellow = yellow;
        }

        public FootballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(FootballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }

    public String getMatchCode1() {
        return matchCode1;
    }

    public void setMatchCode1(String matchCode1) {
        this.matchCode1 = matchCode1;
    }

    public int getMatchNew() {
        return matchNew;
    }

    public void setMatchNew(int matchNew) {
        this.matchNew = matchNew;
    }

    public int getMatchProgram() {
        return matchProgram;
    }

    public void setMatchProgram(int matchProgram) {
        this.matchProgram = matchProgram;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    public String getMatchLive() {
        return matchLive;
    }

    public void setMatchLive(String matchLive) {
        this.matchLive = matchLive;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLeague_id() {
        return league_id;
    }

    public void setLeague_id(long league_id) {
        this.league_id = league_id;
    }

    public long getSeason_id() {
        return season_id;
    }

    public void setSeason_id(long season_id) {
        this.season_id = season_id;
    }

    public long getStage_id() {
        return stage_id;
    }

    public void setStage_id(long stage_id) {
        this.stage_id = stage_id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public long getMatch_start_time() {
        return match_start_time;
    }

    public void setMatch_start_time(long match_start_time) {
        this.match_start_time = match_start_time;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHas_odds() {
        return has_odds;
    }

    public void setHas_odds(int has_odds) {
        this.has_odds = has_odds;
    }

    public int getHas_inplay() {
        return has_inplay;
    }

    public void setHas_inplay(int has_inplay) {
        this.has_inplay = has_inplay;
    }

    public int getHas_stream() {
        return has_stream;
    }

    public void setHas_stream(int has_stream) {
        this.has_stream = has_stream;
    }

    public int getHas_animation() {
        return has_animation;
    }

    public void setHas_animation(int has_animation) {
        this.has_animation = has_animation;
    }

    public int getHas_lottery() {
        return has_lottery;
    }

    public void setHas_lottery(int has_lottery) {
        this.has_lottery = has_lottery;
    }

    public int getHas_bjlot() {
        return has_bjlot;
    }

    public void setHas_bjlot(int has_bjlot) {
        this.has_bjlot = has_bjlot;
    }

    public List<team> getTeam() {
        return team;
    }

    public void setTeam(List<team> team) {
        this.team = team;
    }

    public FootballLeagueChildModel getLeagueChild() {
        return leagueChild;
    }

    public void setLeagueChild(FootballLeagueChildModel leagueChild) {
        this.leagueChild = leagueChild;
    }

    public int getMatchCheck() {
        return matchCheck;
    }

    public void setMatchCheck(int matchCheck) {
        this.matchCheck = matchCheck;
    }

    public OddsModel getOddsModel() {
        return oddsModel;
    }

    public void setOddsModel(OddsModel oddsModel) {
        this.oddsModel = oddsModel;
    }

    public long getMatch_id() {
        return match_id;
    }

    public void setMatch_id(long match_id) {
        this.match_id = match_id;
    }
}
