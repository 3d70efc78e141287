/*
 * Describes one basketball match as a flat set of properties plus a list of inner team entries,
 * each holding per-team score strings and a BasketballTeamChildModel. Accessors only store and
 * return values, and no method reads one field to compute another. A team entry is a non-static
 * inner class, so it can only be created through an existing match instance. The team list, the
 * odds model and the league child all start null.
 */
package com.pritetix.oneball.mvp.model.basketball;

import com.pritetix.oneball.mvp.model.OddsModel;

public class BasketballMatchChildModel {
    private long id;
    private long match_id;
    private long league_id;
    private String matchCode;
    /**
     * Boxed Integer starting at 2 rather than null; once it is set to null, unboxing the getter
     * result into an int throws NullPointerException, and matchNew behaves the same way.
     */
    private Integer matchProgram = 2;//程序单
    private Integer matchNew = 2;//最新比赛标记
    private String matchLive;
    private long season_id;
    /**
     * type, status, countdown and the has_ flags are plain ints defaulting to 0, so an unset value
     * can't be told apart from an explicit 0.
     */
    private int type;
    private String matchTime;
    private long match_start_time;
    private int status;
    private int countdown;
    private int has_odds;
    private int has_inplay;
    private int has_stream;
    private int has_animation;
    private BasketballLeagueChildModel leagueChild;
    private int has_lottery;
    private String arena_en;
    private String arena_zh;
    /**
     * The element type team and this field share a name, which Java allows because types and
     * variables live in separate namespaces; the list is null until setTeam runs.
     */
    private java.util.List<team> team;
    /**
     * An int starts at 0, which is none of the listed codes, so a fresh instance holds no code
     * from that list until one is set.
     */
    private int matchCheck;//标识 投注到的对象 1主   2客   3主客
    private OddsModel oddsModel;


    public String getMatchLive() { return matchLive; }

    public void setMatchLive(String matchLive) { this.matchLive = matchLive; }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getMatch_start_time() {
        return match_start_time;
    }

    /**
     * match_start_time is a long defaulting to 0 and is kept apart from the matchTime string;
     * setting one does not update the other.
     */
    public void setMatch_start_time(long match_start_time) {
        this.match_start_time = match_start_time;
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

    public String getArena_en() {
        return arena_en;
    }

    public void setArena_en(String arena_en) {
        this.arena_en = arena_en;
    }

    public String getArena_zh() {
        return arena_zh;
    }

    public void setArena_zh(String arena_zh) {
        this.arena_zh = arena_zh;
    }

    public java.util.List<team> getTeam() {
        return team;
    }

    public void setTeam(java.util.List<team> team) {
        this.team = team;
    }

    public BasketballLeagueChildModel getLeagueChild() {
        return leagueChild;
    }

    public void setLeagueChild(BasketballLeagueChildModel leagueChild) {
        this.leagueChild = leagueChild;
    }

    public int getMatchCheck() {
        return matchCheck;
    }

    public void setMatchCheck(int matchCheck) {
        this.matchCheck = matchCheck;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public OddsModel getOddsModel() {
        return oddsModel;
    }

    public void setOddsModel(OddsModel oddsModel) {
        this.oddsModel = oddsModel;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public long getMatch_id() { return match_id; }

    public void setMatch_id(long match_id) { this.match_id = match_id; }

    public Integer getMatchNew() { return matchNew; }

    public void setMatchNew(Integer matchNew) { this.matchNew = matchNew; }

    public Integer getMatchProgram() { return matchProgram; }

    public void setMatchProgram(Integer matchProgram) { this.matchProgram = matchProgram; }

    public String getMatchCode() { return matchCode; }

    public void setMatchCode(String matchCode) { this.matchCode = matchCode; }

    /**
     * Being non-static, each instance keeps a hidden reference to its match, so it is created with
     * match.new team() and can't be created from a static context without a match instance.
     */
    public class team{
        private long team_id;
        private int is_home;
        private int is_winner;
        /**
         * Scores are strings here, unlike the int[] score of BasketballMatchModel.team, so
         * arithmetic needs parsing; the array is null until set, and the getter returns the same
         * array object.
         */
        private String[] score;
        private BasketballTeamChildModel childModel;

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

        public BasketballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(BasketballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }

}
