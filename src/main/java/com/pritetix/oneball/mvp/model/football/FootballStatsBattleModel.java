/*
 * Holds a set of football statistics as plain data. One outer object carries three lists: team
 * records, player records and special_stats records. Each record type is a public inner class with
 * a getter and setter per field, and nothing here computes, validates or converts a value. Team
 * and player figures are kept as Strings, so any parsing is left to callers. The outer lists start
 * empty, but the nested stats_data list, the team match_id array and both childModel references
 * start null until their setter runs.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer container whose only state is the three list references. The getters hand back the stored
 * list objects rather than copies, so callers share those lists directly.
 */
public class FootballStatsBattleModel {
    /**
     * Starts as an empty ArrayList, so getTeam() on a fresh object returns an empty list, not
     * null. Only setTeam(null) can make it null.
     */
    private List<team> team = new ArrayList<>();
    /**
     * Same empty-by-default rule as team. Nothing here links a player entry to a team entry; the
     * only tie is the team_id String both records carry, and no code compares them.
     */
    private List<player> player = new ArrayList<>();
    /**
     * Empty by default like the other two lists. Each element's own stats_data list does not share
     * this default and stays null until set.
     */
    private List<special_stats> special_stats = new ArrayList<>();

    /**
     * Returns the live list, so getTeam().add(x) changes this model's contents, and every other
     * holder of the same list sees the change.
     */
    public List<FootballStatsBattleModel.team> getTeam() {
        return team;
    }

    /**
     * Stores the given reference as is, with no copy and no null check. Later edits to the
     * caller's list show through this model, and passing null makes getTeam() return null.
     */
    public void setTeam(List<FootballStatsBattleModel.team> team) {
        this.team = team;
    }

    /**
     * Returns the live list, as getTeam does. There is no lookup by player_id, so finding one
     * player means scanning this list.
     */
    public List<FootballStatsBattleModel.player> getPlayer() {
        return player;
    }

    /**
     * Replaces the list reference with the argument under the same no-copy, null-allowed rule as
     * setTeam.
     */
    public void setPlayer(List<FootballStatsBattleModel.player> player) {
        this.player = player;
    }

    /**
     * Returns the stored list itself. On a default object it is empty rather than null, unless
     * setSpecial_stats(null) was called.
     */
    public List<FootballStatsBattleModel.special_stats> getSpecial_stats() {
        return special_stats;
    }

    /**
     * Keeps the caller's list object as given; an empty list, a null or a list shared with other
     * code are all accepted.
     */
    public void setSpecial_stats(List<FootballStatsBattleModel.special_stats> special_stats) {
        this.special_stats = special_stats;
    }

    /**
     * A non-static inner class, so each instance needs an outer object, as in model.new
     * special_stats(), and keeps a hidden reference to that model. Unlike team and player, its
     * counters are int, not String.
     */
    public class special_stats {
        /**
         * A primitive int, so an unset type reads as 0, and code cannot tell an explicit 0 from a
         * value that was never set.
         */
        private int type;
        /**
         * Also defaults to 0. No relation between value and the entries of stats_data is computed
         * or checked here.
         */
        private int value;
        /**
         * Has no initializer, so getStats_data() returns null until setStats_data runs. Unlike the
         * outer lists, callers that iterate it must check for null first.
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
         * Returns the stored list or null, with no copy made, so edits through it change this
         * record.
         */
        public List<FootballStatsBattleModel.special_stats.stats_data> getStats_data() {
            return stats_data;
        }

        /**
         * Accepts any list, including null or an empty one, and keeps that reference.
         */
        public void setStats_data(List<FootballStatsBattleModel.special_stats.stats_data> stats_data) {
            this.stats_data = stats_data;
        }

        /**
         * Nested one level deeper as an inner class of special_stats, so creating one needs a
         * special_stats instance, for example stat.new stats_data(). All four fields are int and
         * default to 0.
         */
        public class stats_data {
            /**
             * related_type and related_id are plain ints; nothing in this class resolves them to
             * another list or record.
             */
            private int related_type;
            private int related_id;
            /**
             * match_count and stats_match_count are stored independently. Nothing keeps
             * stats_match_count at or below match_count, so a pair such as 10 and 12 is accepted
             * as is.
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
     * Per-player record holding one String per statistic, created through an outer instance as
     * model.new player(). No field has an initializer, so every getter returns null until its
     * setter runs.
     */
    public class player {
        /**
         * player_id is opaque text with no format, uniqueness or null check, so two entries with
         * the same player_id can sit side by side in the outer list.
         */
        private String player_id;
        private String team_id;
        /**
         * Counts are Strings, so a caller comparing two players must parse them first, for example
         * Integer.parseInt on "12" and "9" to get 12 > 9. The caller must also handle null or
         * non-numeric text, because nothing here does.
         */
        private String match_count;
        private String match_win_count;
        /**
         * The win and lose streaks are independent of each other and of match_win_count. Values
         * such as "3" and "2" are both kept, since nothing treats the streaks as exclusive.
         */
        private String match_win_streak;
        private String match_lose_streak;
        private String starting_count;
        /**
         * playing_time is kept as text like the rest, and this class fixes no unit for it.
         */
        private String playing_time;
        private String goal;
        private String penalty_goal;
        private String assist;
        private String red;
        private String yellow;
        private String yellow2red;
        private String shot;
        /**
         * target_shot is stored separately from shot, and no check keeps it at or below shot.
         */
        private String target_shot;

        /**
         * The fields from dribble down to offside use the same names in team, so code reading one
         * stat from either record type can call the matching getter name on each.
         */
        private String dribble;
        private String dribble_success;
        /**
         * Rate fields hold whatever text was set and are not derived from their counts. With
         * dribble "10" and dribble_success "4", this class does not fill in dribble_success_rate
         * as 0.4 or 40, and the stored rate may disagree with the counts.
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

        /**
         * The save to high_claim group is repeated in team with the same names. Only blank lines
         * separate these groups, and no method treats them differently.
         */
        private String save;
        private String fist_ball;
        private String run_out;
        private String run_out_success;
        private String run_out_success_rate;
        private String high_claim;

        /**
         * An extra object of type FootballPlayerChildModel attached to this record. It is null
         * until setChildModel is called.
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

        public String getHigh_claim() {
            return high_claim;
        }

        public void setHigh_claim(String high_claim) {
            this.high_claim = high_claim;
        }

        /**
         * Returns the attached object or null; this class never creates one itself.
         */
        public FootballPlayerChildModel getChildModel() {
            return childModel;
        }

        /**
         * Keeps the reference as given. null is accepted and clears any earlier value.
         */
        public void setChildModel(FootballPlayerChildModel childModel) {
            this.childModel = childModel;
        }
    }

    /**
     * Per-team record, also a non-static inner class created with model.new team(). It repeats
     * most player stats and adds team-only ones such as goal_against, corner, possession and the
     * match_id array.
     */
    public class team {
        /**
         * No uniqueness check applies, so the outer list can hold two team entries with the same
         * team_id.
         */
        private String team_id;
        private String match_count;
        /**
         * The only array field in the model. It starts null, and its length is not tied to
         * match_count, so a team with match_count "5" may carry any number of ids or none.
         */
        private String[] match_id;
        /**
         * match_win_count is not checked against match_count, so a win count above the match count
         * is stored without complaint.
         */
        private String match_win_count;
        private String match_win_streak;
        private String match_lose_streak;
        /**
         * goal and goal_against are separate Strings, so the caller must compute goal difference,
         * for example parsing "7" and "3" to get 4.
         */
        private String goal;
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
         * possession is text like the others, and this class does not fix whether it holds a
         * share, a percentage or a count.
         */
        private String possession;
        private String assist;
        private String yellow2red;

        private String dribble;
        private String dribble_success;
        /**
         * As in player, this rate is stored text, not a value worked out from dribble and
         * dribble_success, so updating a count leaves the rate as it was.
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
         * Of type FootballTeamChildModel, which differs from the player's childModel type, so the
         * two fields are not interchangeable. It is null until set.
         */
        private FootballTeamChildModel childModel;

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
         * Returns the stored array itself, so writing to getMatch_id()[0] changes this team's data
         * because no defensive copy is made. The result is null if the array was never set.
         */
        public String[] getMatch_id() {
            return match_id;
        }

        /**
         * Stores the array reference without copying, so later changes to the caller's array show
         * up here.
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
         * Returns the attached object or null, as the player version does.
         */
        public FootballTeamChildModel getChildModel() {
            return childModel;
        }

        /**
         * Overwrites any earlier childModel, and passing null clears it.
         */
        public void setChildModel(FootballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }
}
