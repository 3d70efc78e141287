/*
 * Holds a match's statistics as plain mutable beans: a match id, a list of per-team records, and a
 * per-player list inside each team. Data moves only by reference: the outer object holds the team
 * list and each team holds its player list. Getters return those same list and array objects, so
 * changes made through a getter show up in the model. No method computes, checks or links any
 * value, so totals, rates and flags stay exactly as they were set. Both nested classes are
 * non-static inner classes, so each team is tied to an outer instance and each player to a team.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

/**
 * No constructor fills anything. match_id starts at 0 and team starts at null until a setter runs,
 * so code that reads getTeam before the model is filled must handle null.
 */
public class FootballResultModel {

    /**
     * Kept as a long, so an id beyond the int range is stored without truncation.
     */
    private long match_id;
    /**
     * The element type is the inner class team declared below. The list is stored as given: it is
     * not copied, and null entries or the number of teams are not checked.
     */
    private List<team> team;

    public long getMatch_id() {
        return match_id;
    }

    public void setMatch_id(long match_id) {
        this.match_id = match_id;
    }

    /**
     * Returns the stored list itself, so adding, removing or reordering teams through the result
     * changes this model directly.
     */
    public List<FootballResultModel.team> getTeam() {
        return team;
    }

    /**
     * Stores the caller's reference as is. Later edits to that list are therefore visible through
     * getTeam, and passing null puts the model back to its unfilled state.
     */
    public void setTeam(List<FootballResultModel.team> team) {
        this.team = team;
    }

    /**
     * Non-static inner class, so outside this class an instance is made as outer.new team(), where
     * outer is a FootballResultModel, and it keeps a hidden reference to that outer object. Int
     * fields start at 0 and String, array and list fields at null. A 0 therefore cannot show
     * whether a count was set to 0 or never set.
     */
    public class team {
        private long team_id;
        /**
         * Held as an int rather than a boolean. The setter keeps any number passed, and no value
         * is mapped or checked here.
         */
        private int is_home;
        /**
         * An array of strings with no fixed length or order in this class. Check for null and
         * length before indexing: getScore()[0] throws if the array is null or empty.
         */
        private String[]score;
        private int corner;
        /**
         * Red, yellow and yellow2red are independent counters. Nothing here adds yellow2red into
         * red, so any combined card total depends on how the values were filled.
         */
        private int red;
        private int yellow;//黄牌
        /**
         * penalty_goal and penalty_missed are not tied to goal. A team with goal 2 and
         * penalty_goal 1 keeps both numbers exactly as set, and nothing derives non-penalty goals.
         */
        private int penalty_goal;
        private int penalty_missed;
        private int substitute;//换人
        private int own_goal;//乌龙
        private int shot;//射门
        private int target_shot;//射正
        /**
         * Not derived from shot and target_shot. With shot 10 and target_shot 4, this field holds
         * whatever was set, not 6.
         */
        private int off_target_shot;
        private int attack;
        private int dangerous_attack;//危险球
        /**
         * Text, like most of the *_success_rate fields in team, so any arithmetic or comparison
         * needs parsing first. The class never validates the format.
         */
        private String possession;//控球率
        private int goal;
        private int assist;//助攻
        private int yellow2red;//两黄变一红
        private int dribble;
        private int dribble_success;
        /**
         * Stored, not computed. With dribble 8 and dribble_success 6, getDribble_success_rate
         * returns the string that was set, which the class does not check against 6 of 8.
         */
        private String dribble_success_rate;
        private int block;
        private int clearance;
        /**
         * A String at team level, while the player class holds tackle as an int. Summing player
         * tackles into a team figure therefore needs a conversion on the team side.
         */
        private String tackle;
        private int interception;
        private int pass;
        private int pass_success;
        /**
         * As with dribbling, the pass counters and this rate are separate inputs. Changing pass or
         * pass_success leaves the rate string untouched.
         */
        private String pass_success_rate;
        private int long_pass;
        private int long_pass_success;
        private String long_pass_success_rate;
        private int cross_pass;
        private int cross_pass_success;
        private String cross_pass_success_rate;
        private int key_pass;
        private int loss_possession;
        /**
         * challenge is a String here but an int on player. challenge_success_rate below is the
         * reverse: an int here and a String on player. Code that copies values between the two
         * levels must convert in both directions.
         */
        private String challenge;
        private int challenge_success;
        /**
         * The only rate field in team held as an int, so it cannot share one parsing path with the
         * String rates around it.
         */
        private int challenge_success_rate;
        private int foul;
        private int fouled;
        private int offside;
        private int save;
        /**
         * Goalkeeping counters such as save, fist_ball, run_out and high_claim are plain ints like
         * the rest. A team's outfield and keeper figures are not separated by type.
         */
        private int fist_ball;//不接扑
        private int run_out;//出击
        private int run_out_success;
        private String run_out_success_rate;
        private int high_claim;
        /**
         * Each team owns its own player list, separate from any other team's. It is null until
         * setPlayer runs.
         */
        private List<FootballResultModel.team.player> player;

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

        /**
         * Returns the array itself, not a copy, so assigning an element through the result changes
         * the stored score.
         */
        public String[] getScore() {
            return score;
        }

        /**
         * Keeps the caller's array reference. Later writes to that array by the caller also change
         * this team's score.
         */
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

        public int getPenalty_goal() {
            return penalty_goal;
        }

        public void setPenalty_goal(int penalty_goal) {
            this.penalty_goal = penalty_goal;
        }

        public int getPenalty_missed() {
            return penalty_missed;
        }

        public void setPenalty_missed(int penalty_missed) {
            this.penalty_missed = penalty_missed;
        }

        public int getSubstitute() {
            return substitute;
        }

        public void setSubstitute(int substitute) {
            this.substitute = substitute;
        }

        public int getOwn_goal() {
            return own_goal;
        }

        public void setOwn_goal(int own_goal) {
            this.own_goal = own_goal;
        }

        public int getShot() {
            return shot;
        }

        public void setShot(int shot) {
            this.shot = shot;
        }

        public int getTarget_shot() {
            return target_shot;
        }

        public void setTarget_shot(int target_shot) {
            this.target_shot = target_shot;
        }

        public int getOff_target_shot() {
            return off_target_shot;
        }

        public void setOff_target_shot(int off_target_shot) {
            this.off_target_shot = off_target_shot;
        }

        public int getAttack() {
            return attack;
        }

        public void setAttack(int attack) {
            this.attack = attack;
        }

        public int getDangerous_attack() {
            return dangerous_attack;
        }

        public void setDangerous_attack(int dangerous_attack) {
            this.dangerous_attack = dangerous_attack;
        }

        /**
         * Returns the stored text unchanged, or null if setPossession was never called.
         */
        public String getPossession() {
            return possession;
        }

        public void setPossession(String possession) {
            this.possession = possession;
        }

        public int getGoal() {
            return goal;
        }

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public int getAssist() {
            return assist;
        }

        public void setAssist(int assist) {
            this.assist = assist;
        }

        public int getYellow2red() {
            return yellow2red;
        }

        public void setYellow2red(int yellow2red) {
            this.yellow2red = yellow2red;
        }

        public int getDribble() {
            return dribble;
        }

        public void setDribble(int dribble) {
            this.dribble = dribble;
        }

        public int getDribble_success() {
            return dribble_success;
        }

        public void setDribble_success(int dribble_success) {
            this.dribble_success = dribble_success;
        }

        public String getDribble_success_rate() {
            return dribble_success_rate;
        }

        public void setDribble_success_rate(String dribble_success_rate) {
            this.dribble_success_rate = dribble_success_rate;
        }

        public int getBlock() {
            return block;
        }

        public void setBlock(int block) {
            this.block = block;
        }

        public int getClearance() {
            return clearance;
        }

        public void setClearance(int clearance) {
            this.clearance = clearance;
        }

        public String getTackle() {
            return tackle;
        }

        public void setTackle(String tackle) {
            this.tackle = tackle;
        }

        public int getInterception() {
            return interception;
        }

        public void setInterception(int interception) {
            this.interception = interception;
        }

        public int getPass() {
            return pass;
        }

        public void setPass(int pass) {
            this.pass = pass;
        }

        public int getPass_success() {
            return pass_success;
        }

        public void setPass_success(int pass_success) {
            this.pass_success = pass_success;
        }

        public String getPass_success_rate() {
            return pass_success_rate;
        }

        public void setPass_success_rate(String pass_success_rate) {
            this.pass_success_rate = pass_success_rate;
        }

        public int getLong_pass() {
            return long_pass;
        }

        public void setLong_pass(int long_pass) {
            this.long_pass = long_pass;
        }

        public int getLong_pass_success() {
            return long_pass_success;
        }

        public void setLong_pass_success(int long_pass_success) {
            this.long_pass_success = long_pass_success;
        }

        public String getLong_pass_success_rate() {
            return long_pass_success_rate;
        }

        public void setLong_pass_success_rate(String long_pass_success_rate) {
            this.long_pass_success_rate = long_pass_success_rate;
        }

        public int getCross_pass() {
            return cross_pass;
        }

        public void setCross_pass(int cross_pass) {
            this.cross_pass = cross_pass;
        }

        public int getCross_pass_success() {
            return cross_pass_success;
        }

        public void setCross_pass_success(int cross_pass_success) {
            this.cross_pass_success = cross_pass_success;
        }

        public String getCross_pass_success_rate() {
            return cross_pass_success_rate;
        }

        public void setCross_pass_success_rate(String cross_pass_success_rate) {
            this.cross_pass_success_rate = cross_pass_success_rate;
        }

        public int getKey_pass() {
            return key_pass;
        }

        public void setKey_pass(int key_pass) {
            this.key_pass = key_pass;
        }

        public int getLoss_possession() {
            return loss_possession;
        }

        public void setLoss_possession(int loss_possession) {
            this.loss_possession = loss_possession;
        }

        public String getChallenge() {
            return challenge;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public int getChallenge_success() {
            return challenge_success;
        }

        public void setChallenge_success(int challenge_success) {
            this.challenge_success = challenge_success;
        }

        /**
         * Returns an int, unlike the team's other *_success_rate getters, which return String.
         */
        public int getChallenge_success_rate() {
            return challenge_success_rate;
        }

        public void setChallenge_success_rate(int challenge_success_rate) {
            this.challenge_success_rate = challenge_success_rate;
        }

        public int getFoul() {
            return foul;
        }

        public void setFoul(int foul) {
            this.foul = foul;
        }

        public int getFouled() {
            return fouled;
        }

        public void setFouled(int fouled) {
            this.fouled = fouled;
        }

        public int getOffside() {
            return offside;
        }

        public void setOffside(int offside) {
            this.offside = offside;
        }

        public int getSave() {
            return save;
        }

        public void setSave(int save) {
            this.save = save;
        }

        public int getFist_ball() {
            return fist_ball;
        }

        public void setFist_ball(int fist_ball) {
            this.fist_ball = fist_ball;
        }

        public int getRun_out() {
            return run_out;
        }

        public void setRun_out(int run_out) {
            this.run_out = run_out;
        }

        public int getRun_out_success() {
            return run_out_success;
        }

        public void setRun_out_success(int run_out_success) {
            this.run_out_success = run_out_success;
        }

        public String getRun_out_success_rate() {
            return run_out_success_rate;
        }

        public void setRun_out_success_rate(String run_out_success_rate) {
            this.run_out_success_rate = run_out_success_rate;
        }

        public int getHigh_claim() {
            return high_claim;
        }

        public void setHigh_claim(int high_claim) {
            this.high_claim = high_claim;
        }

        /**
         * Returns the stored list reference. The result is null if setPlayer was never called,
         * while an empty list means it was set with no players, so callers should handle both.
         */
        public List<FootballResultModel.team.player> getPlayer() {
            return player;
        }

        /**
         * Replaces the whole list. No player is copied, and an element's team link comes from how
         * it was constructed, not from this call.
         */
        public void setPlayer(List<FootballResultModel.team.player> player) {
            this.player = player;
        }

        /**
         * Non-static inner class of team, so an instance is made as aTeam.new player(). It holds a
         * hidden reference to that team, which in turn references its FootballResultModel. Fields
         * start at 0 or null like team's.
         */
        public class player {
            private long player_id;
            /**
             * Held as an int, not a boolean, as with is_home. No value is checked.
             */
            private int is_starting;
            /**
             * A plain int with no unit conversion or upper or lower bound applied here.
             */
            private int playing_time;
            private int goal;
            private int penalty_goal;
            private int assist;
            private int red ;
            private int yellow;
            private int yellow2red;
            private int shot;
            private int target_shot;
            private int dribble;
            private int dribble_success;
            private String dribble_success_rate;
            private int block;
            private int clearance;
            /**
             * An int here, whereas team.tackle is a String.
             */
            private int tackle;
            private int interception;
            private int pass;
            private int pass_success;
            private String pass_success_rate;
            private int long_pass;
            private int long_pass_success;
            private String long_pass_success_rate;
            private int cross_pass;
            private int cross_pass_success;
            private String cross_pass_success_rate;
            private int key_pass;
            private int loss_possession;
            /**
             * challenge and challenge_success are ints and the rate below is a String, the
             * opposite of the team class for the rate field.
             */
            private int challenge;
            private int challenge_success;
            private String challenge_success_rate;
            private int foul;
            private int fouled;
            private int offside;
            private int save;
            private int fist_ball;
            private int run_out;
            private int run_out_success;
            /**
             * Like the other player rates, this text is not recomputed from run_out and
             * run_out_success. With run_out 3 and run_out_success 2, getRun_out_success_rate
             * returns whatever string was set.
             */
            private String run_out_success_rate;
            private int high_claim;

            public long getPlayer_id() {
                return player_id;
            }

            public void setPlayer_id(long player_id) {
                this.player_id = player_id;
            }

            public int getIs_starting() {
                return is_starting;
            }

            public void setIs_starting(int is_starting) {
                this.is_starting = is_starting;
            }

            /**
             * Returns the stored int unchanged. A 0 may mean zero time was recorded or that the
             * setter never ran.
             */
            public int getPlaying_time() {
                return playing_time;
            }

            public void setPlaying_time(int playing_time) {
                this.playing_time = playing_time;
            }

            public int getGoal() {
                return goal;
            }

            public void setGoal(int goal) {
                this.goal = goal;
            }

            public int getPenalty_goal() {
                return penalty_goal;
            }

            public void setPenalty_goal(int penalty_goal) {
                this.penalty_goal = penalty_goal;
            }

            public int getAssist() {
                return assist;
            }

            public void setAssist(int assist) {
                this.assist = assist;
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

            public int getYellow2red() {
                return yellow2red;
            }

            public void setYellow2red(int yellow2red) {
                this.yellow2red = yellow2red;
            }

            public int getShot() {
                return shot;
            }

            public void setShot(int shot) {
                this.shot = shot;
            }

            public int getTarget_shot() {
                return target_shot;
            }

            public void setTarget_shot(int target_shot) {
                this.target_shot = target_shot;
            }

            public int getDribble() {
                return dribble;
            }

            public void setDribble(int dribble) {
                this.dribble = dribble;
            }

            public int getDribble_success() {
                return dribble_success;
            }

            public void setDribble_success(int dribble_success) {
                this.dribble_success = dribble_success;
            }

            public String getDribble_success_rate() {
                return dribble_success_rate;
            }

            public void setDribble_success_rate(String dribble_success_rate) {
                this.dribble_success_rate = dribble_success_rate;
            }

            public int getBlock() {
                return block;
            }

            public void setBlock(int block) {
                this.block = block;
            }

            public int getClearance() {
                return clearance;
            }

            public void setClearance(int clearance) {
                this.clearance = clearance;
            }

            public int getTackle() {
                return tackle;
            }

            /**
             * Accepts an int, so a team-level tackle String must be parsed before it can be
             * compared with or built from these values.
             */
            public void setTackle(int tackle) {
                this.tackle = tackle;
            }

            public int getInterception() {
                return interception;
            }

            public void setInterception(int interception) {
                this.interception = interception;
            }

            public int getPass() {
                return pass;
            }

            public void setPass(int pass) {
                this.pass = pass;
            }

            public int getPass_success() {
                return pass_success;
            }

            public void setPass_success(int pass_success) {
                this.pass_success = pass_success;
            }

            public String getPass_success_rate() {
                return pass_success_rate;
            }

            public void setPass_success_rate(String pass_success_rate) {
                this.pass_success_rate = pass_success_rate;
            }

            public int getLong_pass() {
                return long_pass;
            }

            public void setLong_pass(int long_pass) {
                this.long_pass = long_pass;
            }

            public int getLong_pass_success() {
                return long_pass_success;
            }

            public void setLong_pass_success(int long_pass_success) {
                this.long_pass_success = long_pass_success;
            }

            public String getLong_pass_success_rate() {
                return long_pass_success_rate;
            }

            public void setLong_pass_success_rate(String long_pass_success_rate) {
                this.long_pass_success_rate = long_pass_success_rate;
            }

            public int getCross_pass() {
                return cross_pass;
            }

            public void setCross_pass(int cross_pass) {
                this.cross_pass = cross_pass;
            }

            public int getCross_pass_success() {
                return cross_pass_success;
            }

            public void setCross_pass_success(int cross_pass_success) {
                this.cross_pass_success = cross_pass_success;
            }

            public String getCross_pass_success_rate() {
                return cross_pass_success_rate;
            }

            public void setCross_pass_success_rate(String cross_pass_success_rate) {
                this.cross_pass_success_rate = cross_pass_success_rate;
            }

            public int getKey_pass() {
                return key_pass;
            }

            public void setKey_pass(int key_pass) {
                this.key_pass = key_pass;
            }

            public int getLoss_possession() {
                return loss_possession;
            }

            public void setLoss_possession(int loss_possession) {
                this.loss_possession = loss_possession;
            }

            public int getChallenge() {
                return challenge;
            }

            public void setChallenge(int challenge) {
                this.challenge = challenge;
            }

            public int getChallenge_success() {
                return challenge_success;
            }

            public void setChallenge_success(int challenge_success) {
                this.challenge_success = challenge_success;
            }

            public String getChallenge_success_rate() {
                return challenge_success_rate;
            }

            public void setChallenge_success_rate(String challenge_success_rate) {
                this.challenge_success_rate = challenge_success_rate;
            }

            public int getFoul() {
                return foul;
            }

            public void setFoul(int foul) {
                this.foul = foul;
            }

            public int getFouled() {
                return fouled;
            }

            public void setFouled(int fouled) {
                this.fouled = fouled;
            }

            public int getOffside() {
                return offside;
            }

            public void setOffside(int offside) {
                this.offside = offside;
            }

            public int getSave() {
                return save;
            }

            public void setSave(int save) {
                this.save = save;
            }

            public int getFist_ball() {
                return fist_ball;
            }

            public void setFist_ball(int fist_ball) {
                this.fist_ball = fist_ball;
            }

            public int getRun_out() {
                return run_out;
            }

            public void setRun_out(int run_out) {
                this.run_out = run_out;
            }

            public int getRun_out_success() {
                return run_out_success;
            }

            public void setRun_out_success(int run_out_success) {
                this.run_out_success = run_out_success;
            }

            public String getRun_out_success_rate() {
                return run_out_success_rate;
            }

            public void setRun_out_success_rate(String run_out_success_rate) {
                this.run_out_success_rate = run_out_success_rate;
            }

            public int getHigh_claim() {
                return high_claim;
            }

            /**
             * Like every setter in this file, it overwrites the field with no validation, so
             * negative or inconsistent counts are kept as given.
             */
            public void setHigh_claim(int high_claim) {
                this.high_claim = high_claim;
            }
        }
    }
}
