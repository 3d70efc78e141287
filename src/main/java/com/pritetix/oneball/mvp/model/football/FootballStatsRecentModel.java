/*
 * Holds one response of recent football statistics as plain mutable objects in three lists:
 * per-team rows, per-player rows and special-stat entries. Each entry type is a non-static inner
 * class, so creating one needs an enclosing instance. For example, `outer.new player()` works, and
 * a `stats_data` entry needs a `special_stats` instance. Team and player figures are kept as
 * Strings exactly as supplied, while special stats use ints. No method computes, validates or
 * links any value; every accessor only reads or replaces a field.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class FootballStatsRecentModel {
    /**
     * Starts as an empty ArrayList so `getTeam()` can be iterated before anything is set: a fresh
     * object gives size 0 rather than a NullPointerException.
     */
    private List<team> team = new ArrayList<>();
    /**
     * Starts empty for the same reason as the team list. The player rows sit in their own list and
     * are not nested under team rows.
     */
    private List<player> player = new ArrayList<>();
    /**
     * Starts empty like the other two lists. The nested `stats_data` list inside each element does
     * not get this default.
     */
    private List<special_stats> special_stats = new ArrayList<>();
    /**
     * Returns the stored list itself, not a copy, so a caller's add or remove changes this model
     * directly. The qualified type name is an explicit form; in a type position the simple name
     * `team` also resolves to the nested class and not to the field.
     */
    public List<FootballStatsRecentModel.team> getTeam() {
        return team;
    }
    /**
     * Stores the given reference as is. Passing null makes `getTeam()` return null and drops the
     * empty-list default.
     */
    public void setTeam(List<FootballStatsRecentModel.team> team) {
        this.team = team;
    }
    /**
     * Returns the live list, so edits by the caller change this model; the list holds `player`
     * rows in the order they were added.
     */
    public List<FootballStatsRecentModel.player> getPlayer() {
        return player;
    }
    /**
     * Replaces the list reference without copying or checking; a null argument makes later
     * `getPlayer()` calls return null.
     */
    public void setPlayer(List<FootballStatsRecentModel.player> player) {
        this.player = player;
    }
    /**
     * Returns the live list of special-stat entries; callers that loop over it still need to
     * null-check each entry's `getStats_data()`.
     */
    public List<FootballStatsRecentModel.special_stats> getSpecial_stats() {
        return special_stats;
    }
    /**
     * Stores the reference as given, so the caller and this model share one list afterwards, and
     * null is accepted.
     */
    public void setSpecial_stats(List<FootballStatsRecentModel.special_stats> special_stats) {
        this.special_stats = special_stats;
    }

    /**
     * Player row: one flat record of counters and rates, all held as Strings. No field has an
     * initializer, so each starts as null until its setter runs. Equality is the identity
     * inherited from Object, so two rows with the same figures are not equal.
     */
    @SuppressWarnings("all")
    public class player {
        /**
         * Typed as a separate child model with no initializer. It is null until `setChildModel` is
         * called, and nothing in this class fills it from the other fields.
         */
        private FootballPlayerChildModel childModel;
        /**
         * Identifiers are Strings, so comparisons must use `equals`, not `==`. For example, two
         * rows both holding "15" may be distinct String objects.
         */
        private String player_id;
        /**
         * Nothing in this class checks that this value matches the `team_id` of any row in the
         * outer team list.
         */
        private String team_id;
        /**
         * Counts are Strings, not numbers, so callers parse them. `Integer.parseInt("12")` gives
         * 12, while an unset field is null and `Integer.parseInt(null)` throws
         * NumberFormatException.
         */
        private String match_count;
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
         * Stored independently of `dribble` and `dribble_success`. Setting those two does not
         * update this rate, and the three can disagree.
         */
        private String dribble_success_rate;
        private String block;
        private String clearance;
        private String tackle;
        private String interception;
        private String pass;
        private String pass_success;
        /**
         * As with the other rates, nothing here derives it from `pass` and `pass_success`, and the
         * text is kept as supplied without range or format checks.
         */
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
         * Returns null when the id has never been set, so use null-safe comparisons when matching
         * rows.
         */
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
        /**
         * Returns the raw text. Unlike an int field, an unset value (null) can be told apart from
         * a real zero ("0").
         */
        public String getMatch_count() {
            return match_count;
        }
        public void setMatch_count(String match_count) {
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
        /**
         * Last of the plain String accessors, and like the rest it performs no conversion or
         * check.
         */
        public String getHigh_claim() {
            return high_claim;
        }
        public void setHigh_claim(String high_claim) {
            this.high_claim = high_claim;
        }
        /**
         * May return null: the field has no default and is only assigned through `setChildModel`.
         */
        public FootballPlayerChildModel getChildModel() {
            return childModel;
        }
        /**
         * Stores the reference without copying, so later changes to the passed object are seen
         * through this row.
         */
        public void setChildModel(FootballPlayerChildModel childModel) {
            this.childModel = childModel;
        }
    }

    /**
     * Team row: mirrors most of the player counters and adds team-level fields such as goals
     * against, corners, attacks and possession, plus an array of match ids. Every field starts as
     * null. Like `player`, it is an inner class that keeps a reference to its enclosing model.
     */
    @SuppressWarnings("all")
    public class team {
        /**
         * Null until `setChildModel` runs; it is a different child type from the one used by
         * player rows.
         */
        private FootballTeamChildModel childModel;
        /**
         * Read as text. Code that joins team rows to player rows must compare this String with
         * `player.getTeam_id()` using `equals`.
         */
        private String team_id;
        /**
         * Text, not a number, and not tied to the length of `match_id`. A row can say "5" while
         * holding an array of a different length, or null.
         */
        private String match_count;
        private String match_win_count;
        private String match_win_streak;
        private String match_lose_streak;
        private String goal;
        /**
         * Kept separate from `goal`; neither value is derived from the other, and both must be
         * parsed before arithmetic.
         */
        private String goal_against;
        private String red;
        private String yellow;
        private String corner;
        private String penalty_goal;
        private String penalty_missed;
        private String substitute;
        private String own_goal;
        private String shot;
        private String target_shot;
        private String off_target_shot;
        private String attack;
        private String dangerous_attack;
        /**
         * Stored as the raw String, with no parsing, unit handling or range check.
         */
        private String possession;
        private String assist;
        private String yellow2red;
        private String dribble;
        private String dribble_success;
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
         * The only array field and the only non-String value in the row. It stays null until
         * `setMatch_id` is called, so check for null before reading its length.
         */
        private String[] match_id;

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
        /**
         * Returns the stored array itself, so `getMatch_id()[0] = "x"` changes this row. Copy it
         * first if the caller must not affect the model.
         */
        public String[] getMatch_id() {
            return match_id;
        }

        /**
         * Keeps the caller's array reference, so later writes to that array show up here. A null
         * argument clears the field.
         */
        public void setMatch_id(String[] match_id) {
            this.match_id = match_id;
        }

        /**
         * Plain accessor like the others; the streak and count fields after it are also
         * independent Strings with no cross-checks.
         */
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
        public String getGoal() {
            return goal;
        }
        public void setGoal(String goal) {
            this.goal = goal;
        }
        public String getGoal_against() {
            return goal_against;
        }
        public void setGoal_against(String goal_against) {
            this.goal_against = goal_against;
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
        public String getPenalty_missed() {
            return penalty_missed;
        }
        public void setPenalty_missed(String penalty_missed) {
            this.penalty_missed = penalty_missed;
        }
        public String getSubstitute() {
            return substitute;
        }
        public void setSubstitute(String substitute) {
            this.substitute = substitute;
        }
        public String getOwn_goal() {
            return own_goal;
        }
        public void setOwn_goal(String own_goal) {
            this.own_goal = own_goal;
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
        public String getOff_target_shot() {
            return off_target_shot;
        }
        public void setOff_target_shot(String off_target_shot) {
            this.off_target_shot = off_target_shot;
        }
        public String getAttack() {
            return attack;
        }
        public void setAttack(String attack) {
            this.attack = attack;
        }
        public String getDangerous_attack() {
            return dangerous_attack;
        }
        public void setDangerous_attack(String dangerous_attack) {
            this.dangerous_attack = dangerous_attack;
        }
        public String getPossession() {
            return possession;
        }
        public void setPossession(String possession) {
            this.possession = possession;
        }
        public String getAssist() {
            return assist;
        }
        public void setAssist(String assist) {
            this.assist = assist;
        }
        public String getYellow2red() {
            return yellow2red;
        }
        public void setYellow2red(String yellow2red) {
            this.yellow2red = yellow2red;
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
         * Returns null unless `setChildModel` was called earlier on this row.
         */
        public FootballTeamChildModel getChildModel() {
            return childModel;
        }
        /**
         * Replaces the reference directly; the previous child object, if any, is no longer
         * reachable through this row.
         */
        public void setChildModel(FootballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }

    /**
     * Special-stat entry: an int `type` and int `value`, plus a nested list of per-subject data.
     * Unlike the team and player rows, its numbers are primitives that default to 0, so an unset
     * value cannot be told apart from a real 0.
     */
    @SuppressWarnings("all")
    public class special_stats {
        /**
         * Plain int with default 0; no code here limits which values are accepted.
         */
        private int type;

        /**
         * Default 0 when never set. Because it is a primitive, the getter never returns null and
         * needs no parsing.
         */
        private int value;
        /**
         * Has no initializer, unlike the three outer lists, so it stays null until `setStats_data`
         * runs. Loop over `getStats_data()` only after a null check.
         */
        private List<stats_data> stats_data;

        /**
         * Returns the int directly; 0 may mean either an unset or an explicit value.
         */
        public int getType() {
            return type;
        }

        /**
         * Accepts any int without checks.
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the stored int; nothing combines it with the `stats_data` entries.
         */
        public int getValue() {
            return value;
        }

        /**
         * Accepts any int, including negatives, without validation.
         */
        public void setValue(int value) {
            this.value = value;
        }
        /**
         * May return null (see the field). Otherwise it returns the live list, so edits by the
         * caller change this entry.
         */
        public List<stats_data> getStats_data() {
            return stats_data;
        }
        /**
         * Stores the given reference without copying; null is accepted and restores the null
         * state.
         */
        public void setStats_data(List<stats_data> stats_data) {
            this.stats_data = stats_data;
        }

        /**
         * Inner class of an inner class: creating one needs a `special_stats` instance, which
         * itself needs a `FootballStatsRecentModel`. For example, `outer.new special_stats()` then
         * `ss.new stats_data()`.
         */
        @SuppressWarnings("all")
        public class stats_data {
            /**
             * Both related fields are ints that default to 0, and no code here checks them or ties
             * them to any team or player row.
             */
            private int related_type;
            private int related_id;
            /**
             * Two separate counters with no enforced relation. For example, `match_count` 10 and
             * `stats_match_count` 12 are both accepted.
             */
            private int match_count;
            private int stats_match_count;
            /**
             * Returns the int as stored; 0 also covers the never-set case.
             */
            public int getRelated_type() {
                return related_type;
            }
            public void setRelated_type(int related_type) {
                this.related_type = related_type;
            }
            /**
             * Returns the int as stored. It is not compared with the String ids in the team or
             * player rows; any caller that joins them must convert one side, such as
             * `String.valueOf(7)` giving "7".
             */
            public int getRelated_id() {
                return related_id;
            }
            public void setRelated_id(int related_id) {
                this.related_id = related_id;
            }
            /**
             * Plain int read; no derivation from the enclosing entry's `value` or from any list
             * size.
             */
            public int getMatch_count() {
                return match_count;
            }
            /**
             * Accepts any int, including negatives or values larger than `stats_match_count`.
             */
            public void setMatch_count(int match_count) {
                this.match_count = match_count;
            }
            /**
             * Returns the second counter unchanged; dividing it by `match_count` is left to
             * callers, which must guard against a zero `match_count`.
             */
            public int getStats_match_count() {
                return stats_match_count;
            }
            /**
             * Last setter in the model; like every other one it only assigns the field.
             */
            public void setStats_match_count(int stats_match_count) {
                this.stats_match_count = stats_match_count;
            }
        }
    }
}
