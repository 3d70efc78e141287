/*
 * Holds one match's statistics as a mutable object graph: a match identifier, a list of per-team
 * stat records, and nested types for per-player stats and for special stats that carry a list of
 * related counts. No method computes anything. Each getter returns the stored field unchanged and
 * each setter overwrites it, so whatever fills the object decides every value. Per-team and
 * per-player figures, rates included, are Strings, so readers must parse them and handle null for
 * any field never set. The nested types are non-static inner classes, so each instance is bound to
 * an enclosing instance.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

/**
 * The class has no constructor of its own and no validation. A new instance has match_id 0 and
 * team null until the setters run, so code that reads it before it is filled must allow for both
 * defaults.
 */
public class FootballStatsChangeModel
{
    /**
     * Declared as a primitive long, so it can never be null. An absent identifier shows up as 0,
     * which callers cannot tell apart from a real identifier of 0.
     */
    private long match_id;
    /**
     * The name team is used both for this field and for the inner class below. Java resolves it by
     * context: in a type position it means the class, in an expression it means this list.
     * Renaming either one means checking every use.
     */
    private List<team> team;

    /**
     * Returns the stored list reference itself, not a copy. Changes a caller makes to the returned
     * list show up in this object, and the result is null if setTeam was never called.
     */
    public List<FootballStatsChangeModel.team> getTeam() {
        return team;
    }

    /**
     * Stores the caller's list reference directly. Later edits to that list by the caller also
     * change this model, and passing null clears the teams.
     */
    public void setTeam(List<team> team) {
        this.team = team;
    }

    /**
     * Getter and setter keep the underscore of the field name, so the JavaBean property name is
     * match_id. Any name-based binding relies on that spelling, so keep the two accessor names
     * matched to each other.
     */
    public long getMatch_id() {
        return match_id;
    }

    public void setMatch_id(long match_id) {
        this.match_id = match_id;
    }


    /**
     * A non-static inner class, so creating it needs an enclosing instance, for example outer.new
     * special_stats(). Reflective code without that enclosing object cannot call its implicit
     * constructor normally.
     */
    public class special_stats
    {
        /**
         * Unlike the team and player records, type and value are primitive ints. They default to 0
         * rather than null when never set, so 0 cannot signal a missing value here.
         */
        private int type;
        private int value;
        /**
         * As with the outer team field, stats_data names both this list and the nested class
         * below, and the compiler resolves it by context.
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
         * Returns the live list held by this object, or null if setStats_data was never called.
         * Iterating it without a null check fails on a fresh instance.
         */
        public List<stats_data> getStats_data() {
            return stats_data;
        }

        /**
         * Keeps the given reference as is, so this object and the caller share the same list
         * afterwards.
         */
        public void setStats_data(List<stats_data> stats_data) {
            this.stats_data = stats_data;
        }

        /**
         * Nested two levels deep as an inner class. Building one needs a special_stats instance,
         * which in turn needs a FootballStatsChangeModel, as in outer.new special_stats().new
         * stats_data().
         */
        public class  stats_data
        {
            /**
             * All four fields are primitive ints that default to 0. The class imposes no relation
             * between them, so anything read from them is only as consistent as whoever set them.
             */
            private int related_type;
            private int related_id;
            /**
             * match_count and stats_match_count are stored independently. Nothing here checks that
             * one stays within the other, so code deriving a ratio from them must guard a zero
             * denominator itself.
             */
            private int match_count;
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
     * Per-player counterpart of team: same non-static inner-class construction rule and the same
     * all-String field style. It adds player_id, is_starting, playing_time and penalty_kick, and
     * leaves out corner.
     */
    public class player
    {
        /**
         * The identifier is a String here while match_id is a long. Comparing players to other
         * records by id needs equals rather than ==, and a null-safe check if unset.
         */
        private String player_id;
        /**
         * Kept as a String rather than a boolean. The code defines no accepted values, so any
         * truth test must be agreed with whatever supplies the data.
         */
        private String is_starting;
        /**
         * Stored as text with no unit or format enforced by this class. Arithmetic on it needs
         * parsing and must handle null or non-numeric text.
         */
        private String playing_time;

        /**
         * Every count from here on is a String, so comparisons done on the raw text order values
         * lexically. For example "10".compareTo("9") is negative, which puts 10 before 9. Parse to
         * a number before sorting or summing.
         */
        private String goal;
        private String penalty_kick;
        private String penalty_goal;
        private String assist;
        private String red;
        private String yellow;
        private String shot;
        private String target_shot;
        private String dribble;
        private String dribble_success;
        /**
         * Each success-rate field is stored separately from its count and success fields, and no
         * method derives it. Changing pass or pass_success, for example, does not update
         * pass_success_rate.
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
         * Declared after high_claim, but its accessors sit next to yellow's. Field order has no
         * effect on behavior, so these can be regrouped freely.
         */
        private String yellow2red;

        /**
         * From here each accessor is a plain read or write of one field, with no trimming, parsing
         * or null handling. Whatever text was stored is exactly what is returned.
         */
        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public String getIs_starting() {
            return is_starting;
        }

        public void setIs_starting(String is_starting) {
            this.is_starting = is_starting;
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

        public String getPenalty_kick() {
            return penalty_kick;
        }

        public void setPenalty_kick(String penalty_kick) {
            this.penalty_kick = penalty_kick;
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

        /**
         * Like the other card fields, yellow2red is an independent String. Nothing here keeps it
         * consistent with red or yellow.
         */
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

        /**
         * Goalkeeper-style fields from save through high_claim have no role check. They can be set
         * on any player record, and stay null when never set.
         */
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
    }


    /**
     * Per-team stat record, reached through the outer team list. It shares most field names with
     * player, so changes to one often need mirroring in the other. As an inner class it needs an
     * enclosing FootballStatsChangeModel to be created.
     */
    public class team
    {
        /**
         * A String identifier, unlike the long match_id. Matching a team to another record must
         * use string equality and should allow for null.
         */
        private String team_id;
        private String goal;
        private String red;
        private String yellow;
        /**
         * corner exists only on the team record. The player class has no equivalent field.
         */
        private String corner;
        private String penalty_goal;
        private String assist;
        private String shot;
        private String target_shot;
        private String dribble;
        private String dribble_success;
        /**
         * As in player, the rate is stored as given rather than derived from dribble and
         * dribble_success, so the three can disagree if set separately.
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
         * Held alongside red and yellow with no rule linking them. A consumer totaling cards must
         * decide on its own whether this overlaps red.
         */
        private String yellow2red;

        /**
         * Each team accessor below returns or replaces one field directly, with no conversion. A
         * null means the field was never set, or was set to null.
         */
        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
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

        public String getCorner() {
            return corner;
        }

        public void setCorner(String corner) {
            this.corner = corner;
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

        /**
         * Placed among the dribble accessors though declared last. Accessor order is purely
         * cosmetic.
         */
        public String getYellow2red() {
            return yellow2red;
        }

        public void setYellow2red(String yellow2red) {
            this.yellow2red = yellow2red;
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

        /**
         * Last accessor pair of the team record. A new statistic needs a field plus a getter and
         * setter here, and in player when it is per-player too, named with the same underscore
         * form.
         */
        public String getHigh_claim() {
            return high_claim;
        }

        public void setHigh_claim(String high_claim) {
            this.high_claim = high_claim;
        }
    }

}
