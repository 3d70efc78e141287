/*
 * Groups aggregate statistics into three lists: per-team totals, per-player totals and
 * special_stats entries, each a non-static inner class. Team and player rows carry a
 * BasketballTeamChildModel or BasketballPlayerChildModel next to their ids and figures. Each
 * special_stats entry nests a further list of stats_data rows. None of the lists is initialised,
 * so each getter returns null until its setter runs, and every setter stores the caller's list
 * itself. No values are derived: shot counts and their success rates are stored separately and
 * never checked against each other.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.List;

/**
 * 篮球系列数据
 */

public class BasketballStatsBattleModel {
    /**
     * Null until setTeam is called; the same holds for player and special_stats below.
     */
    private List<team> team;
    private List<player> player;
    private List<special_stats> special_stats;

    /**
     * Return types name the inner classes with the outer class prefix because each field shares
     * its type's name.
     */
    public List<BasketballStatsBattleModel.team> getTeam() {
        return team;
    }

    public void setTeam(List<BasketballStatsBattleModel.team> team) {
        this.team = team;
    }

    public List<BasketballStatsBattleModel.player> getPlayer() {
        return player;
    }

    public void setPlayer(List<BasketballStatsBattleModel.player> player) {
        this.player = player;
    }

    public List<BasketballStatsBattleModel.special_stats> getSpecial_stats() {
        return special_stats;
    }

    public void setSpecial_stats(List<BasketballStatsBattleModel.special_stats> special_stats) {
        this.special_stats = special_stats;
    }

    /**
     * A non-static inner class, created as model.new special_stats(). Each entry holds a type code
     * and an int value alongside a list of stats_data rows.
     */
    public class special_stats {
        private int type;
        private int value;
        /**
         * Null until setStats_data is called; its element type is the stats_data class nested
         * inside this same entry.
         */
        private List<stats_data> stats_data;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Returns the stored list, not a copy, so edits through it change this entry.
         */
        public List<stats_data> getStats_data() {
            return stats_data;
        }

        public void setStats_data(List<stats_data> stats_data) {
            this.stats_data = stats_data;
        }

        /**
         * Nested inside special_stats, so each row needs an enclosing entry (entry.new
         * stats_data()), which itself needs an enclosing model.
         */
        public class stats_data {
            /**
             * All four fields are ints and read 0 until set.
             */
            private int match_count;
            private int related_type;
            /**
             * An int, unlike the long ids in player and the String team_id in team, so matching it
             * against those ids needs a conversion. A long above Integer.MAX_VALUE (2147483647)
             * cannot be held here.
             */
            private int related_id;
            /**
             * Kept apart from match_count; the class does not relate the two counts.
             */
            private int stats_match_count;

            public int getRelated_type() {
                return related_type;
            }

            public void setRelated_type(int related_type) {
                this.related_type = related_type;
            }

            public int getRelated_id() {
                return related_id;
            }

            public void setRelated_id(int related_id) {
                this.related_id = related_id;
            }

            public int getMatch_count() {
                return match_count;
            }

            public void setMatch_count(int match_count) {
                this.match_count = match_count;
            }

            public int getStats_match_count() {
                return stats_match_count;
            }

            public void setStats_match_count(int stats_match_count) {
                this.stats_match_count = stats_match_count;
            }
        }
    }

    /**
     * A non-static inner class holding one player's aggregated figures. Match, start and streak
     * counts are ints, while every shooting, rebounding and other box-score figure is a String.
     */
    public class player {
        /**
         * Both ids are long, while team.team_id is a String, so joining a player to its team row
         * needs a conversion. For example, Long.parseLong("15") gives 15, and a non-numeric team
         * id throws NumberFormatException.
         */
        private long player_id;
        private long team_id;
        private int match_count;
        private int match_win_count;
        /**
         * Streaks are ints here but Strings in BasketballSeasonModel's team rows, so values moved
         * between the two need converting.
         */
        private int match_win_streak;
        private int match_lose_streak;
        private int starting_count;
        private int playing_count;
        /**
         * Stored as text; the class fixes no format, so any arithmetic on playing time needs
         * parsing by the caller.
         */
        private String playing_time;
        private String point;
        /**
         * Attempt, goal and success-rate figures are three independent Strings per shot type. The
         * rate is not recomputed when a count changes, so setting one leaves the others as they
         * were.
         */
        private String three_point_shot_attempt;
        private String three_point_goal;
        /**
         * The scale of the rate text, fraction or percent, is not fixed by this class.
         */
        private String three_point_shot_success_rate;
        private String two_point_shot_attempt;
        private String two_point_goal;
        private String two_point_shot_success_rate;
        private String field_shot_attempt;
        private String field_goal;
        private String field_shot_success_rate;
        private String free_throw_attempt;
        private String free_throw_goal;
        private String free_throw_success_rate;
        private String foul;
        private String offensive_rebound;
        private String defensive_rebound;
        /**
         * Stored on its own, not derived from offensive_rebound and defensive_rebound.
         */
        private String rebound;
        private String assist;
        private String steal;
        private String block;
        private String turnover;
        /**
         * Null until setChildModel is called; it is the only field typed as a player model.
         */
        private BasketballPlayerChildModel childModel;
        public long getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(long player_id) {
            this.player_id = player_id;
        }

        public long getTeam_id() {
            return team_id;
        }

        public void setTeam_id(long team_id) {
            this.team_id = team_id;
        }

        public int getMatch_count() {
            return match_count;
        }

        public void setMatch_count(int match_count) {
            this.match_count = match_count;
        }

        public int getMatch_win_count() {
            return match_win_count;
        }

        public void setMatch_win_count(int match_win_count) {
            this.match_win_count = match_win_count;
        }

        public int getMatch_win_streak() {
            return match_win_streak;
        }

        public void setMatch_win_streak(int match_win_streak) {
            this.match_win_streak = match_win_streak;
        }

        public int getMatch_lose_streak() {
            return match_lose_streak;
        }

        public void setMatch_lose_streak(int match_lose_streak) {
            this.match_lose_streak = match_lose_streak;
        }

        public int getStarting_count() {
            return starting_count;
        }

        public void setStarting_count(int starting_count) {
            this.starting_count = starting_count;
        }

        public int getPlaying_count() {
            return playing_count;
        }

        public void setPlaying_count(int playing_count) {
            this.playing_count = playing_count;
        }

        public String getPlaying_time() {
            return playing_time;
        }

        public void setPlaying_time(String playing_time) {
            this.playing_time = playing_time;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getThree_point_shot_attempt() {
            return three_point_shot_attempt;
        }

        public void setThree_point_shot_attempt(String three_point_shot_attempt) {
            this.three_point_shot_attempt = three_point_shot_attempt;
        }

        public String getThree_point_goal() {
            return three_point_goal;
        }

        public void setThree_point_goal(String three_point_goal) {
            this.three_point_goal = three_point_goal;
        }

        public String getThree_point_shot_success_rate() {
            return three_point_shot_success_rate;
        }

        public void setThree_point_shot_success_rate(String three_point_shot_success_rate) {
            this.three_point_shot_success_rate = three_point_shot_success_rate;
        }

        public String getTwo_point_shot_attempt() {
            return two_point_shot_attempt;
        }

        public void setTwo_point_shot_attempt(String two_point_shot_attempt) {
            this.two_point_shot_attempt = two_point_shot_attempt;
        }

        public String getTwo_point_goal() {
            return two_point_goal;
        }

        public void setTwo_point_goal(String two_point_goal) {
            this.two_point_goal = two_point_goal;
        }

        public String getTwo_point_shot_success_rate() {
            return two_point_shot_success_rate;
        }

        public void setTwo_point_shot_success_rate(String two_point_shot_success_rate) {
            this.two_point_shot_success_rate = two_point_shot_success_rate;
        }

        public String getField_shot_attempt() {
            return field_shot_attempt;
        }

        public void setField_shot_attempt(String field_shot_attempt) {
            this.field_shot_attempt = field_shot_attempt;
        }

        public String getField_goal() {
            return field_goal;
        }

        public void setField_goal(String field_goal) {
            this.field_goal = field_goal;
        }

        public String getField_shot_success_rate() {
            return field_shot_success_rate;
        }

        public void setField_shot_success_rate(String field_shot_success_rate) {
            this.field_shot_success_rate = field_shot_success_rate;
        }

        public String getFree_throw_attempt() {
            return free_throw_attempt;
        }

        public void setFree_throw_attempt(String free_throw_attempt) {
            this.free_throw_attempt = free_throw_attempt;
        }

        public String getFree_throw_goal() {
            return free_throw_goal;
        }

        public void setFree_throw_goal(String free_throw_goal) {
            this.free_throw_goal = free_throw_goal;
        }

        public String getFree_throw_success_rate() {
            return free_throw_success_rate;
        }

        public void setFree_throw_success_rate(String free_throw_success_rate) {
            this.free_throw_success_rate = free_throw_success_rate;
        }

        public String getFoul() {
            return foul;
        }

        public void setFoul(String foul) {
            this.foul = foul;
        }

        public String getOffensive_rebound() {
            return offensive_rebound;
        }

        public void setOffensive_rebound(String offensive_rebound) {
            this.offensive_rebound = offensive_rebound;
        }

        public String getDefensive_rebound() {
            return defensive_rebound;
        }

        public void setDefensive_rebound(String defensive_rebound) {
            this.defensive_rebound = defensive_rebound;
        }

        public String getRebound() {
            return rebound;
        }

        public void setRebound(String rebound) {
            this.rebound = rebound;
        }

        public String getAssist() {
            return assist;
        }

        public void setAssist(String assist) {
            this.assist = assist;
        }

        public String getSteal() {
            return steal;
        }

        public void setSteal(String steal) {
            this.steal = steal;
        }

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public BasketballPlayerChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(BasketballPlayerChildModel childModel) {
            this.childModel = childModel;
        }
    }

    /**
     * A non-static inner class for one team's aggregated figures. Unlike player, every scalar here
     * is a String, including team_id, match_count and match_win_count.
     */
    public class team {
        /**
         * Kept as text, so it cannot be compared directly with the long ids used in player;
         * convert one side first.
         */
        private String team_id;
        /**
         * The class does not check that the parsed match_count equals the length of the match_id
         * array.
         */
        private String match_count;
        /**
         * An array of ids, null until set; getMatch_id returns the array itself, so writes into it
         * change this row.
         */
        private String[] match_id;
        /**
         * Text as well. A win-loss record needs both counts parsed: "30" wins of "50" matches
         * gives 30 wins and 20 other results.
         */
        private String match_win_count;
        /**
         * point and point_against are separate Strings, so a margin such as 100 minus 95 = 5 must
         * be computed by the caller after parsing both.
         */
        private String point;
        private String point_against;
        private String three_point_shot_attempt;
        private String three_point_goal;
        private String three_point_shot_success_rate;
        private String two_point_shot_attempt;
        private String two_point_goal;
        private String two_point_shot_success_rate;
        private String field_shot_attempt;
        private String field_goal;
        private String field_shot_success_rate;
        private String free_throw_attempt;
        private String free_throw_goal;
        private String free_throw_success_rate;
        private String foul;
        private String offensive_rebound;
        private String defensive_rebound;
        /**
         * As in player, rebound is stored independently of the offensive and defensive totals.
         */
        private String rebound;
        private String assist;
        private String steal;
        private String block;
        private String turnover;
        /**
         * Null until setChildModel is called.
         */
        private BasketballTeamChildModel childModel;
        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getMatch_count() {
            return match_count;
        }

        public void setMatch_count(String match_count) {
            this.match_count = match_count;
        }

        public String[] getMatch_id() {
            return match_id;
        }

        /**
         * Stores the caller's array reference without copying, so later changes the caller makes
         * show up here.
         */
        public void setMatch_id(String[] match_id) {
            this.match_id = match_id;
        }

        public String getMatch_win_count() {
            return match_win_count;
        }

        public void setMatch_win_count(String match_win_count) {
            this.match_win_count = match_win_count;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getPoint_against() {
            return point_against;
        }

        public void setPoint_against(String point_against) {
            this.point_against = point_against;
        }

        public String getThree_point_shot_attempt() {
            return three_point_shot_attempt;
        }

        public void setThree_point_shot_attempt(String three_point_shot_attempt) {
            this.three_point_shot_attempt = three_point_shot_attempt;
        }

        public String getThree_point_goal() {
            return three_point_goal;
        }

        public void setThree_point_goal(String three_point_goal) {
            this.three_point_goal = three_point_goal;
        }

        public String getThree_point_shot_success_rate() {
            return three_point_shot_success_rate;
        }

        public void setThree_point_shot_success_rate(String three_point_shot_success_rate) {
            this.three_point_shot_success_rate = three_point_shot_success_rate;
        }

        public String getTwo_point_shot_attempt() {
            return two_point_shot_attempt;
        }

        public void setTwo_point_shot_attempt(String two_point_shot_attempt) {
            this.two_point_shot_attempt = two_point_shot_attempt;
        }

        public String getTwo_point_goal() {
            return two_point_goal;
        }

        public void setTwo_point_goal(String two_point_goal) {
            this.two_point_goal = two_point_goal;
        }

        public String getTwo_point_shot_success_rate() {
            return two_point_shot_success_rate;
        }

        public void setTwo_point_shot_success_rate(String two_point_shot_success_rate) {
            this.two_point_shot_success_rate = two_point_shot_success_rate;
        }

        public String getField_shot_attempt() {
            return field_shot_attempt;
        }

        public void setField_shot_attempt(String field_shot_attempt) {
            this.field_shot_attempt = field_shot_attempt;
        }

        public String getField_goal() {
            return field_goal;
        }

        public void setField_goal(String field_goal) {
            this.field_goal = field_goal;
        }

        public String getField_shot_success_rate() {
            return field_shot_success_rate;
        }

        public void setField_shot_success_rate(String field_shot_success_rate) {
            this.field_shot_success_rate = field_shot_success_rate;
        }

        public String getFree_throw_attempt() {
            return free_throw_attempt;
        }

        public void setFree_throw_attempt(String free_throw_attempt) {
            this.free_throw_attempt = free_throw_attempt;
        }

        public String getFree_throw_goal() {
            return free_throw_goal;
        }

        public void setFree_throw_goal(String free_throw_goal) {
            this.free_throw_goal = free_throw_goal;
        }

        public String getFree_throw_success_rate() {
            return free_throw_success_rate;
        }

        public void setFree_throw_success_rate(String free_throw_success_rate) {
            this.free_throw_success_rate = free_throw_success_rate;
        }

        public String getFoul() {
            return foul;
        }

        public void setFoul(String foul) {
            this.foul = foul;
        }

        public String getOffensive_rebound() {
            return offensive_rebound;
        }

        public void setOffensive_rebound(String offensive_rebound) {
            this.offensive_rebound = offensive_rebound;
        }

        public String getDefensive_rebound() {
            return defensive_rebound;
        }

        public void setDefensive_rebound(String defensive_rebound) {
            this.defensive_rebound = defensive_rebound;
        }

        public String getRebound() {
            return rebound;
        }

        public void setRebound(String rebound) {
            this.rebound = rebound;
        }

        public String getAssist() {
            return assist;
        }

        public void setAssist(String assist) {
            this.assist = assist;
        }

        public String getSteal() {
            return steal;
        }

        public void setSteal(String steal) {
            this.steal = steal;
        }

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public BasketballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(BasketballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }
}
