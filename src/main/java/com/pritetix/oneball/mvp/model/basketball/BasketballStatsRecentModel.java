/*
 * Holds a recent-statistics result as three lists: per-player records, per-team records and
 * special_stats records, each a nested inner class with plain getters and setters. No method
 * computes anything: every value, including rates and totals, stays exactly as set, so derived
 * figures never follow from their parts. Lists and arrays are kept by reference in both
 * directions, so a caller that edits a returned list edits the model. Player and team records use
 * different types for the same kinds of value, and callers must reconcile them when joining the
 * two.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.List;

/**
 * Unset list fields stay null, so getTeam, getPlayer and getSpecial_stats return null rather than
 * an empty list until their setters run, and callers that iterate them need a null check.
 */
public class BasketballStatsRecentModel {
    /**
     * The three lists are independent: nothing here links a player entry to a team entry except
     * the team_id values each one carries.
     */
    private List<player> player;
    private List<team> team;
    private List<special_stats> special_stats;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this model.
     */
    public List<BasketballStatsRecentModel.team> getTeam() {
        return team;
    }

    /**
     * Stores the given reference as it is: passing null makes getTeam return null, and later edits
     * the caller makes to the list show up here.
     */
    public void setTeam(List<BasketballStatsRecentModel.team> team) {
        this.team = team;
    }

    public List<BasketballStatsRecentModel.player> getPlayer() {
        return player;
    }

    public void setPlayer(List<BasketballStatsRecentModel.player> player) {
        this.player = player;
    }

    public List<BasketballStatsRecentModel.special_stats> getSpecial_stats() {
        return special_stats;
    }

    public void setSpecial_stats(List<BasketballStatsRecentModel.special_stats> special_stats) {
        this.special_stats = special_stats;
    }

    /**
     * Declared as a non-static inner class, so creating one directly needs an enclosing instance,
     * written outer.new special_stats(); the same holds for player and team.
     */
    public class special_stats {
        /**
         * type and value are primitive ints, so when never set they read 0, and a stored 0 cannot
         * be told apart from an absent one.
         */
        private int type;
        private int value;
        /**
         * Null until setStats_data is called; each entry is an instance of the nested stats_data
         * class.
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

        public List<special_stats.stats_data> getStats_data() {
            return stats_data;
        }

        /**
         * Replaces the whole list reference; nothing checks its entries or removes nulls.
         */
        public void setStats_data(List<special_stats.stats_data> stats_data) {
            this.stats_data = stats_data;
        }

        /**
         * Nested one level deeper, so creating one directly needs a special_stats instance, as in
         * sp.new stats_data(), and that instance in turn needs an outer model.
         */
        public class stats_data {
            /**
             * All four fields here are primitive ints that read 0 when unset.
             */
            private int related_type;

            public int getRelated_type() {
                return related_type;
            }

            public void setRelated_type(int related_type) {
                this.related_type = related_type;
            }

            private int related_id;

            public int getRelated_id() {
                return related_id;
            }

            public void setRelated_id(int related_id) {
                this.related_id = related_id;
            }

            /**
             * match_count and stats_match_count are stored separately and are never compared or
             * derived from each other here, so a caller that relies on one being at most the other
             * must check it itself.
             */
            private int match_count;

            public int getMatch_count() {
                return match_count;
            }

            public void setMatch_count(int match_count) {
                this.match_count = match_count;
            }

            private int stats_match_count;

            public int getStats_match_count() {
                return stats_match_count;
            }

            public void setStats_match_count(int stats_match_count) {
                this.stats_match_count = stats_match_count;
            }
        }
    }

    /**
     * Per-player record: ids are long and the count and streak fields are int, while every
     * statistic from playing_time onward is a String.
     */
    public class player {
        /**
         * player_id and team_id are long here, but team.team_id is a String, so matching a player
         * to its team needs a conversion: a team with team_id "42" matches a player whose
         * getTeam_id() is 42 only after Long.parseLong("42") or String.valueOf(42L).
         */
        private long player_id;
        private long team_id;
        /**
         * Counts and streaks are primitive ints, so an unset value reads 0, and match_win_count is
         * never checked against match_count.
         */
        private int match_count;
        private int match_win_count;
        /**
         * Win and lose streaks are separate fields with no rule tying them, and the class accepts
         * both being non-zero.
         */
        private int match_win_streak;
        private int match_lose_streak;
        private int starting_count;
        private int playing_count;
        /**
         * The remaining statistics are Strings, so arithmetic needs parsing first;
         * Integer.parseInt throws NumberFormatException on null or non-numeric text, and a decimal
         * string such as "12.5" also fails Integer.parseInt.
         */
        private String playing_time;
        private String point;
        /**
         * Attempt, goal and success_rate are independent fields: setting three_point_goal does not
         * update three_point_shot_success_rate, so a caller that changes one must keep the others
         * consistent itself.
         */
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
        /**
         * rebound is stored on its own rather than summed from offensive_rebound and
         * defensive_rebound, so storing "3" and "5" in those fields leaves rebound at whatever was
         * set, possibly null.
         */
        private String offensive_rebound;
        private String defensive_rebound;
        private String rebound;
        private String assist;
        private String steal;
        private String block;
        private String turnover;
        /**
         * Null until setChildModel is called; none of the statistic fields are read from it or
         * written to it here.
         */
        private BasketballPlayerChildModel childModel;

        public long getPlayer_id() {
            return player_id;
        }

        /**
         * Stores the id only; the matching childModel is not looked up or changed.
         */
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

        /**
         * Returned unchanged as text; this class does not parse or check its format.
         */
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

        /**
         * Returns the stored reference, so changes made through it are visible to every holder of
         * this player record.
         */
        public BasketballPlayerChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(BasketballPlayerChildModel childModel) {
            this.childModel = childModel;
        }
    }

    /**
     * Per-team record: unlike player, every scalar here is a String, including team_id, the counts
     * and the streaks, and the record adds match_id and point_against.
     */
    public class team {
        /**
         * Compared with player.team_id, which is long, this needs a conversion; equals between
         * "42" and a Long holding 42 never matches.
         */
        private String team_id;
        /**
         * String counts are null, not 0, when unset, so a missing match_count must be handled
         * before parsing.
         */
        private String match_count;
        /**
         * Array held by reference; its length is not tied to match_count, so a match_count of "5"
         * may sit beside an array of any length or null.
         */
        private String[] match_id;
        private String match_win_count;
        private String match_win_streak;
        private String match_lose_streak;
        private String point;
        /**
         * Stored apart from point, so a margin such as 100 minus 92 has to be computed by the
         * caller after parsing both values.
         */
        private String point_against;
        private String three_point_shot_attempt;
        private String three_point_goal;
        private String three_point_shot_success_rate;
        private String two_point_shot_attempt;
        private String two_point_goal;
        private String two_point_shot_success_rate;
        /**
         * As in player, the field attempt, goal and success_rate values are not derived from one
         * another.
         */
        private String field_shot_attempt;
        private String field_goal;
        private String field_shot_success_rate;
        private String free_throw_attempt;
        private String free_throw_goal;
        private String free_throw_success_rate;
        private String foul;
        private String offensive_rebound;
        private String defensive_rebound;
        private String rebound;
        private String assist;
        private String steal;
        private String block;
        private String turnover;
        /**
         * Null until setChildModel runs; it is typed BasketballTeamChildModel, separate from the
         * player record's child type.
         */
        private BasketballTeamChildModel childModel;

        public String getTeam_id() {
            return team_id;
        }

        /**
         * Stores the text unchanged with no parsing or trimming, so " 42" and "42" are different
         * ids to a string comparison.
         */
        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getMatch_count() {
            return match_count;
        }

        public void setMatch_count(String match_count) {
            this.match_count = match_count;
        }

        /**
         * Returns the array itself, so writing an element through it changes this record.
         */
        public String[] getMatch_id() {
            return match_id;
        }

        /**
         * Keeps the caller's array, not a copy.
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
