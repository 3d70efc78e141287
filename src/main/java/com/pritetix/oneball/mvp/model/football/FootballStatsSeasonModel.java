/*
 * Holds one season's statistics for a season and stage, grouped into ranking categories. Each
 * teamSort or playerSort carries an id, a name, a check flag and its own list of ranked rows. The
 * two outer category lists start as empty ArrayLists, but each category's row list stays null
 * until it is set. teamSort, playerSort and their data classes are inner (non-static) classes, so
 * an instance must be built from an enclosing one: the model first, then a category, then a row.
 * The static player class holds a flat set of per-player counters, mostly as strings, plus a
 * FootballPlayerChildModel.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目的主要功能：赛季数据实体类
 */
public class FootballStatsSeasonModel {

    private player player;
    /**
     * Kept as long, like stage_id, while the category ids inside teamSort and playerSort are int,
     * so values outside int range only fit here.
     */
    private long season_id;
    private long stage_id;

    /**
     * Starts as an empty list, so a caller reading a newly built model gets size 0 instead of
     * null; setTeamSortList can still replace it with null.
     */
    private List<FootballStatsSeasonModel.teamSort> teamSortList = new ArrayList<>();
    /**
     * Same starting rule as teamSortList: empty rather than null until a setter replaces it.
     */
    private List<FootballStatsSeasonModel.playerSort> playerSortList = new ArrayList<>();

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this model.
     */
    public List<teamSort> getTeamSortList() {
        return teamSortList;
    }

    /**
     * Replaces the reference outright with no copy or null check; passing null makes later
     * getTeamSortList calls return null.
     */
    public void setTeamSortList(List<teamSort> teamSortList) {
        this.teamSortList = teamSortList;
    }

    public List<FootballStatsSeasonModel.playerSort> getPlayerSortList() {
        return playerSortList;
    }

    public void setPlayerSortList(List<FootballStatsSeasonModel.playerSort> playerSortList) {
        this.playerSortList = playerSortList;
    }


    /**
     * One team ranking category. Because it is an inner class, it is created as model.new
     * teamSort(), and each instance keeps a hidden reference to the FootballStatsSeasonModel that
     * created it.
     */
    public class teamSort{

        /**
         * Defaults to false on construction; only its two accessors touch it, so any meaning is
         * given by the callers that set and read it.
         */
        private boolean check;
        private int id;
        private String name;
        /**
         * Has no initializer, unlike the outer lists, so it is null until setTeamList runs and
         * code iterating it must check first. The qualified type here and the simple name data in
         * the accessors refer to the same class, because inside teamSort the name data resolves to
         * teamSort.data.
         */
        private List<FootballStatsSeasonModel.teamSort.data> teamList;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the live list, or null if setTeamList was never called.
         */
        public List<data> getTeamList() {
            return teamList;
        }

        public void setTeamList(List<data> teamList) {
            this.teamList = teamList;
        }



        /**
         * One ranked team row. As an inner class of teamSort it needs a teamSort instance, which
         * in turn needs the outer model: model.new teamSort(), then sort.new data().
         */
        public class data{

            /**
             * Defaults to 0. Nothing here keeps it unique or in step with the row's position in
             * teamList, so the list keeps whatever order it was built in.
             */
            private int sort;
            private long teamId;
            private String teamName;
            private String teamPic;
            /**
             * Held as text rather than a number, so comparing or sorting rows by it needs parsing
             * first; null until set.
             */
            private String value;

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public long getTeamId() {
                return teamId;
            }

            public void setTeamId(long teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getTeamPic() {
                return teamPic;
            }

            public void setTeamPic(String teamPic) {
                this.teamPic = teamPic;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }


        }

    }

    /**
     * Player ranking category with the same shape as teamSort but listing player rows; it is also
     * an inner class and needs an enclosing model instance.
     */
    public class playerSort{

        private boolean check;
        private int id;
        private String name;
        /**
         * Null until setPlayerList runs. Here data resolves to playerSort.data, which is a
         * different class from teamSort.data despite the shared simple name, so rows of one kind
         * cannot go into the other's list.
         */
        private List<FootballStatsSeasonModel.playerSort.data> playerList;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<data> getPlayerList() {
            return playerList;
        }

        public void setPlayerList(List<data> playerList) {
            this.playerList = playerList;
        }

        /**
         * One ranked player row. It repeats the team's id, name and picture next to the player's
         * own fields, so it does not point to any teamSort row.
         */
        public class data{

            private int sort;
            /**
             * A long id here, while player_id and team_id in the static player class are strings,
             * so moving an id between the two needs conversion.
             */
            private long playerId;
            private String playerName;
            private String playerPic;
            private long teamId;
            private String teamName;
            private String teamPic;
            /**
             * Text, as in teamSort.data.value; null until set, and any numeric use requires
             * parsing.
             */
            private String value;

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public long getPlayerId() {
                return playerId;
            }

            public void setPlayerId(long playerId) {
                this.playerId = playerId;
            }

            public String getPlayerName() {
                return playerName;
            }

            public void setPlayerName(String playerName) {
                this.playerName = playerName;
            }

            public String getPlayerPic() {
                return playerPic;
            }

            public void setPlayerPic(String playerPic) {
                this.playerPic = playerPic;
            }

            public long getTeamId() {
                return teamId;
            }

            public void setTeamId(long teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getTeamPic() {
                return teamPic;
            }

            public void setTeamPic(String teamPic) {
                this.teamPic = teamPic;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }



    }

    /**
     * Static nested class, so unlike teamSort and playerSort it can be created as new
     * FootballStatsSeasonModel.player() without an outer instance.
     */
    public static class player{

        /**
         * Ids in this class are strings, unlike the long ids in playerSort.data.
         */
        private String player_id;
        private String team_id;
        /**
         * The only counter held as an int, so it defaults to 0. Every other stat field is a String
         * that defaults to null, so an unset value reads as null rather than zero.
         */
        private int match_count;
        private String match_win_count;
        private String match_win_streak;
        private String match_lose_streak;
        private String starting_count;
        private String playing_time;
        private String goal;
        private String penalty_goal;
        private String assist;
        private String red;
        private String yellow;
        private String yellow2red;
        private String shot;
        private String target_shot;
        private String dribble;
        private String dribble_success;
        /**
         * Rates are stored as given text next to their counts. Nothing here works them out from
         * dribble and dribble_success, so the three fields can disagree.
         */
        private String dribble_success_rate;
        private String block;
        private String clearance;
        private String tackle;
        private String interception;
        private String pass;
        private String pass_success;
        private String pass_success_rate;
        private String long_pass;
        private String long_pass_success;
        private String long_pass_success_rate;
        private String cross_pass;
        private String cross_pass_success;
        private String cross_pass_success_rate;
        private String key_pass;
        private String loss_possession;
        private String challenge;
        private String challenge_success;
        private String challenge_success_rate;
        private String foul;
        private String fouled;
        private String offside;
        private String save;
        private String fist_ball;
        private String run_out;
        private String run_out_success;
        private String run_out_success_rate;
        private String high_claim;

        /**
         * Link to a separate player model; null until setChildModel runs.
         */
        private FootballPlayerChildModel childModel;

        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public int getMatch_count() {
            return match_count;
        }

        public void setMatch_count(int match_count) {
            this.match_count = match_count;
        }

        public String getMatch_win_count() {
            return match_win_count;
        }

        public void setMatch_win_count(String match_win_count) {
            this.match_win_count = match_win_count;
        }

        public String getMatch_win_streak() {
            return match_win_streak;
        }

        public void setMatch_win_streak(String match_win_streak) {
            this.match_win_streak = match_win_streak;
        }

        public String getMatch_lose_streak() {
            return match_lose_streak;
        }

        public void setMatch_lose_streak(String match_lose_streak) {
            this.match_lose_streak = match_lose_streak;
        }

        public String getStarting_count() {
            return starting_count;
        }

        public void setStarting_count(String starting_count) {
            this.starting_count = starting_count;
        }

        public String getPlaying_time() {
            return playing_time;
        }

        public void setPlaying_time(String playing_time) {
            this.playing_time = playing_time;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getPenalty_goal() {
            return penalty_goal;
        }

        public void setPenalty_goal(String penalty_goal) {
            this.penalty_goal = penalty_goal;
        }

        public String getAssist() {
            return assist;
        }

        public void setAssist(String assist) {
            this.assist = assist;
        }

        public String getRed() {
            return red;
        }

        public void setRed(String red) {
            this.red = red;
        }

        public String getYellow() {
            return yellow;
        }

        public void setYellow(String yellow) {
            this.yellow = yellow;
        }

        public String getYellow2red() {
            return yellow2red;
        }

        public void setYellow2red(String yellow2red) {
            this.yellow2red = yellow2red;
        }

        public String getShot() {
            return shot;
        }

        public void setShot(String shot) {
            this.shot = shot;
        }

        public String getTarget_shot() {
            return target_shot;
        }

        public void setTarget_shot(String target_shot) {
            this.target_shot = target_shot;
        }

        public String getDribble() {
            return dribble;
        }

        public void setDribble(String dribble) {
            this.dribble = dribble;
        }

        public String getDribble_success() {
            return dribble_success;
        }

        public void setDribble_success(String dribble_success) {
            this.dribble_success = dribble_success;
        }

        public String getDribble_success_rate() {
            return dribble_success_rate;
        }

        public void setDribble_success_rate(String dribble_success_rate) {
            this.dribble_success_rate = dribble_success_rate;
        }

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public String getClearance() {
            return clearance;
        }

        public void setClearance(String clearance) {
            this.clearance = clearance;
        }

        public String getTackle() {
            return tackle;
        }

        public void setTackle(String tackle) {
            this.tackle = tackle;
        }

        public String getInterception() {
            return interception;
        }

        public void setInterception(String interception) {
            this.interception = interception;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public String getPass_success() {
            return pass_success;
        }

        public void setPass_success(String pass_success) {
            this.pass_success = pass_success;
        }

        public String getPass_success_rate() {
            return pass_success_rate;
        }

        public void setPass_success_rate(String pass_success_rate) {
            this.pass_success_rate = pass_success_rate;
        }

        public String getLong_pass() {
            return long_pass;
        }

        public void setLong_pass(String long_pass) {
            this.long_pass = long_pass;
        }

        public String getLong_pass_success() {
            return long_pass_success;
        }

        public void setLong_pass_success(String long_pass_success) {
            this.long_pass_success = long_pass_success;
        }

        public String getLong_pass_success_rate() {
            return long_pass_success_rate;
        }

        public void setLong_pass_success_rate(String long_pass_success_rate) {
            this.long_pass_success_rate = long_pass_success_rate;
        }

        public String getCross_pass() {
            return cross_pass;
        }

        public void setCross_pass(String cross_pass) {
            this.cross_pass = cross_pass;
        }

        public String getCross_pass_success() {
            return cross_pass_success;
        }

        public void setCross_pass_success(String cross_pass_success) {
            this.cross_pass_success = cross_pass_success;
        }

        public String getCross_pass_success_rate() {
            return cross_pass_success_rate;
        }

        public void setCross_pass_success_rate(String cross_pass_success_rate) {
            this.cross_pass_success_rate = cross_pass_success_rate;
        }

        public String getKey_pass() {
            return key_pass;
        }

        public void setKey_pass(String key_pass) {
            this.key_pass = key_pass;
        }

        public String getLoss_possession() {
            return loss_possession;
        }

        public void setLoss_possession(String loss_possession) {
            this.loss_possession = loss_possession;
        }

        public String getChallenge() {
            return challenge;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public String getChallenge_success() {
            return challenge_success;
        }

        public void setChallenge_success(String challenge_success) {
            this.challenge_success = challenge_success;
        }

        public String getChallenge_success_rate() {
            return challenge_success_rate;
        }

        public void setChallenge_success_rate(String challenge_success_rate) {
            this.challenge_success_rate = challenge_success_rate;
        }

        public String getFoul() {
            return foul;
        }

        public void setFoul(String foul) {
            this.foul = foul;
        }

        public String getFouled() {
            return fouled;
        }

        public void setFouled(String fouled) {
            this.fouled = fouled;
        }

        public String getOffside() {
            return offside;
        }

        public void setOffside(String offside) {
            this.offside = offside;
        }

        public String getSave() {
            return save;
        }

        public void setSave(String save) {
            this.save = save;
        }

        public String getFist_ball() {
            return fist_ball;
        }

        public void setFist_ball(String fist_ball) {
            this.fist_ball = fist_ball;
        }

        public String getRun_out() {
            return run_out;
        }

        public void setRun_out(String run_out) {
            this.run_out = run_out;
        }

        public String getRun_out_success() {
            return run_out_success;
        }

        public void setRun_out_success(String run_out_success) {
            this.run_out_success = run_out_success;
        }

        public String getRun_out_success_rate() {
            return run_out_success_rate;
        }

        public void setRun_out_success_rate(String run_out_success_rate) {
            this.run_out_success_rate = run_out_success_rate;
        }

        public String getHigh_claim() {
            return high_claim;
        }

        public void setHigh_claim(String high_claim) {
            this.high_claim = high_claim;
        }

        /**
         * Returns the stored reference, so changes made through it are also seen from this object.
         */
        public FootballPlayerChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(FootballPlayerChildModel childModel) {
            this.childModel = childModel;
        }
    }


}
