/*
 * Describes an update to one match: its id, a time string, an integer status and a list of
 * per-team statistics held in the inner class team. Nothing here links the fields. Each setter
 * overwrites one value and each getter returns it unchanged. The team list has no initializer, so
 * getTeam returns null until setTeam is called.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

//模型类
//足球赛事更新
public class FootballMatchChangeModel {
    private long match_id;
    /**
     * time is a String here, while FootballMatchChildModel and FootballMatchModel hold time as an
     * int, so moving a value between them needs a parse or format step.
     */
    private String time;
    private int status;
    /**
     * The list passed to setTeam is stored as is, so adding or removing entries in it afterwards
     * changes this model too.
     */
    private List<team> team;

    public long getMatch_id() {
        return match_id;
    }

    public void setMatch_id(long match_id) {
        this.match_id = match_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<team> getTeam() {
        return team;
    }

    public void setTeam(List<team> team) {
        this.team = team;
    }

    /**
     * team is a non-static inner class, so each instance is tied to an enclosing
     * FootballMatchChangeModel and, in plain Java, is created with outerInstance.new team(). Its
     * counters are ints that start at 0, so an unset counter cannot be told apart from a real
     * zero.
     */
    public class team {
        private long team_id;
        private int is_home;
        /**
         * score is a String array, not numbers, and is null until setScore is called. Using an
         * element as a number needs Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        private String[] score;
        private int corner;
        private int red;
        private int yellow;
        private int yellow2red;
        private int penalty_goal;
        private int penalty_missed;
        private int substitute;
        private int own_goal;
        private int shot;
        private int target_shot;
        private int off_target_shot;
        private int attack;
        private int dangerous_attack;
        /**
         * possession is kept as text, unlike the int counters above, so any arithmetic on it needs
         * parsing first.
         */
        private String possession;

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
         * Returns the stored array itself, so writing to an element of the result changes this
         * team's score.
         */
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

        public int getYellow2red() {
            return yellow2red;
        }

        public void setYellow2red(int yellow2red) {
            this.yellow2red = yellow2red;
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

        public String getPossession() {
            return possession;
        }

        public void setPossession(String possession) {
            this.possession = possession;
        }
    }
}
