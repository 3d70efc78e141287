/*
 * Describes one basketball match with its league child, a list of team entries, and box-score
 * figures for each team and each player. The data nests three levels: the match holds team objects
 * and each team holds player objects. Both nested classes are non-static, so a team is made with
 * match.new team() and a player with aTeam.new player(). Every member is a plain stored value, and
 * no accessor derives one figure from another, so totals, rebounds and success rates hold only
 * what was set. Compared with BasketballMatchChildModel, it has no match_id, code, program, new,
 * live, time-string or odds fields, and it uses int[] rather than String[] for team scores.
 */
package com.pritetix.oneball.mvp.model.basketball;

/**
 * No equals or hashCode is declared, so matches are compared by identity in collections.
 */
public class BasketballMatchModel {
    /**
     * id, league_id and season_id are primitive longs, so missing values read as 0 instead of
     * null.
     */
    private long id;
    private long league_id;
    private long season_id;
    private int type;
    private long match_start_time;
    private int status;
    /**
     * status, type and countdown default to 0 and are never checked against any range.
     */
    private int countdown;
    /**
     * The has_ flags are ints, not booleans, so any value can be stored; code that reads them
     * decides how values other than 0 and 1 are treated.
     */
    private int has_odds;
    private int has_inplay;
    private int has_stream;
    private int has_animation;
    private int has_lottery;
    private String arena_en;
    private String arena_zh;
    /**
     * Null until setTeam is called, unlike the pre-filled lists in BasketballAnalyModel, so
     * callers that iterate it must check for null first.
     */
    private java.util.List<team> team;
    private BasketballLeagueChildModel leagueChild;
    /**
     * Defaults to 0; the matching field in BasketballMatchChildModel documents 1, 2 and 3 as its
     * codes, and nothing here restricts the value.
     */
    private int matchCheck;

    public int getMatchCheck() {
        return matchCheck;
    }

    public void setMatchCheck(int matchCheck) {
        this.matchCheck = matchCheck;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * match_start_time is a long defaulting to 0, and this class applies no unit or time zone to
     * it.
     */
    public long getMatch_start_time() {
        return match_start_time;
    }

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

    /**
     * arena_en and arena_zh are separate strings with no fallback between them, so one can be null
     * while the other is set.
     */
    public void setArena_en(String arena_en) {
        this.arena_en = arena_en;
    }

    public String getArena_zh() {
        return arena_zh;
    }

    public void setArena_zh(String arena_zh) {
        this.arena_zh = arena_zh;
    }

    /**
     * Returns the stored list itself, so adding or removing teams through the result changes this
     * match.
     */
    public java.util.List<team> getTeam() {
        return team;
    }

    public void setTeam(java.util.List<team> team) {
        this.team = team;
    }

    public BasketballLeagueChildModel getLeagueChild() {
        return leagueChild;
    }

    /**
     * Stores the given BasketballLeagueChildModel reference as it is; null is accepted and is
     * returned by getLeagueChild.
     */
    public void setLeagueChild(BasketballLeagueChildModel leagueChild) {
        this.leagueChild = leagueChild;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    /**
     * Non-static inner class: each instance keeps a reference to its enclosing match, and creating
     * one needs an existing match, as in match.new team().
     */
    public class team{


        /**
         * Holds a BasketballTeamChildModel reference that starts null, so code showing team
         * details must handle a team that has none.
         */
        private BasketballTeamChildModel childModel;
        private long team_id;
        private int is_home;
        private int is_winner;
        /**
         * Stored as int[] and returned as the same array object, so writing into the returned
         * array changes this team's score; it is null until setScore runs, and no length is
         * enforced.
         */
        private int[] score;
        private java.util.List<player> player;
        /**
         * Attempt and goal counts are independent ints, and goals are never checked against
         * attempts, so 5 goals on 3 attempts is kept as set.
         */
        private int three_point_shot_attempt;
        private int three_point_goal;
        /**
         * The success rate is a separate string that is never computed from the counts: setting
         * three_point_goal to 3 and three_point_shot_attempt to 8 leaves it null, and 37.5 appears
         * only if a caller stores it.
         */
        private String three_point_shot_success_rate;
        private int two_point_shot_attempt;
        private int two_point_goal;
        private String two_point_shot_success_rate;
        /**
         * The field_ counts are kept apart from the two- and three-point counts; with 20 two-point
         * and 8 three-point attempts, field_shot_attempt still reads 0 until it is set, because no
         * sum is formed.
         */
        private int field_shot_attempt;
        private int field_goal;
        private String field_shot_success_rate;
        private int free_throw_attempt;
        private int free_throw_goal;
        private String free_throw_success_rate;
        /**
         * Team fouls are a String array while each player's foul is a single int, so the two are
         * never summed or compared here; the array starts null.
         */
        private String[] foul;
        private int break_used;
        private int offensive_rebound;
        private int defensive_rebound;
        /**
         * rebound is stored on its own: an offensive 10 and a defensive 30 do not make it 40
         * unless the caller sets 40.
         */
        private int rebound;
        private int assist;
        private int steal;
        private int block;
        private int turnover;
        /**
         * team_id is a long and is_home and is_winner are ints defaulting to 0; nothing checks
         * that only one team in a match has is_home set.
         */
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

        public int[] getScore() {
            return score;
        }

        public void setScore(int[] score) {
            this.score = score;
        }

        /**
         * Returns the live player list, which is null until setPlayer runs, with no ordering or
         * uniqueness of player_id enforced.
         */
        public java.util.List<player> getPlayer() {
            return player;
        }

        public void setPlayer(java.util.List<player> player) {
            this.player = player;
        }

        public BasketballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(BasketballTeamChildModel childModel) {
            this.childModel = childModel;
        }

        public int getThree_point_shot_attempt() {
            return three_point_shot_attempt;
        }

        public void setThree_point_shot_attempt(int three_point_shot_attempt) {
            this.three_point_shot_attempt = three_point_shot_attempt;
        }

        public int getThree_point_goal() {
            return three_point_goal;
        }

        public void setThree_point_goal(int three_point_goal) {
            this.three_point_goal = three_point_goal;
        }

        public String getThree_point_shot_success_rate() {
            return three_point_shot_success_rate;
        }

        public void setThree_point_shot_success_rate(String three_point_shot_success_rate) {
            this.three_point_shot_success_rate = three_point_shot_success_rate;
        }

        public int getTwo_point_shot_attempt() {
            return two_point_shot_attempt;
        }

        public void setTwo_point_shot_attempt(int two_point_shot_attempt) {
            this.two_point_shot_attempt = two_point_shot_attempt;
        }

        public int getTwo_point_goal() {
            return two_point_goal;
        }

        public void setTwo_point_goal(int two_point_goal) {
            this.two_point_goal = two_point_goal;
        }

        public String getTwo_point_shot_success_rate() {
            return two_point_shot_success_rate;
        }

        public void setTwo_point_shot_success_rate(String two_point_shot_success_rate) {
            this.two_point_shot_success_rate = two_point_shot_success_rate;
        }

        public int getField_shot_attempt() {
            return field_shot_attempt;
        }

        public void setField_shot_attempt(int field_shot_attempt) {
            this.field_shot_attempt = field_shot_attempt;
        }

        public int getField_goal() {
            return field_goal;
        }

        public void setField_goal(int field_goal) {
            this.field_goal = field_goal;
        }

        public String getField_shot_success_rate() {
            return field_shot_success_rate;
        }

        public void setField_shot_success_rate(String field_shot_success_rate) {
            this.field_shot_success_rate = field_shot_success_rate;
        }

        public int getFree_throw_attempt() {
            return free_throw_attempt;
        }

        public void setFree_throw_attempt(int free_throw_attempt) {
            this.free_throw_attempt = free_throw_attempt;
        }

        public int getFree_throw_goal() {
            return free_throw_goal;
        }

        public void setFree_throw_goal(int free_throw_goal) {
            this.free_throw_goal = free_throw_goal;
        }

        public String getFree_throw_success_rate() {
            return free_throw_success_rate;
        }

        public void setFree_throw_success_rate(String free_throw_success_rate) {
            this.free_throw_success_rate = free_throw_success_rate;
        }

        public String[] getFoul() {
            return foul;
        }

        public void setFoul(String[] foul) {
            this.foul = foul;
        }

        public int getBreak_used() {
            return break_used;
        }

        public void setBreak_used(int break_used) {
            this.break_used = break_used;
        }

        public int getOffensive_rebound() {
            return offensive_rebound;
        }

        public void setOffensive_rebound(int offensive_rebound) {
            this.offensive_rebound = offensive_rebound;
        }

        public int getDefensive_rebound() {
            return defensive_rebound;
        }

        public void setDefensive_rebound(int defensive_rebound) {
            this.defensive_rebound = defensive_rebound;
        }

        public int getRebound() {
            return rebound;
        }

        public void setRebound(int rebound) {
            this.rebound = rebound;
        }

        public int getAssist() {
            return assist;
        }

        public void setAssist(int assist) {
            this.assist = assist;
        }

        public int getSteal() {
            return steal;
        }

        public void setSteal(int steal) {
            this.steal = steal;
        }

        public int getBlock() {
            return block;
        }

        public void setBlock(int block) {
            this.block = block;
        }

        public int getTurnover() {
            return turnover;
        }

        public void setTurnover(int turnover) {
            this.turnover = turnover;
        }

        /**
         * Nested one level deeper and also non-static, so a player needs a team instance, which in
         * turn needs a match: first t = match.new team(), then t.new player().
         */
        public class player {

            /**
             * Player details start null, and no accessor here fills them.
             */
            private BasketballPlayerChildModel childModel;
            private long player_id;
            private int position;
            /**
             * number is a String while position is an int, so a number such as "07" keeps its
             * leading zero.
             */
            private String number;
            /**
             * point is stored, not derived from goal counts: three_point_goal 2, field_goal 5 and
             * free_throw_goal 4 leave point at 0 until it is set.
             */
            private int point;
            private int rebound;
            private int assist;
            private int steal;
            private int block;
            private int turnover;
            /**
             * Player shot figures cover only three-point, free-throw and field counts; unlike
             * team, a player has no two-point fields and no success-rate strings to keep in step.
             */
            private int three_point_shot_attempt;
            private int three_point_goal;
            private int free_throw_attempt;
            private int free_throw_goal;
            private int field_shot_attempt;
            private int field_goal;
            private int foul;
            /**
             * is_starting is an int, so any value can be stored; the class does not limit it to 0
             * or 1.
             */
            private int is_starting;
            private int offensive_rebound;
            private int defensive_rebound;
            /**
             * playing_time is an int with no unit fixed by this class, and it is returned exactly
             * as set.
             */
            private int playing_time;

            public int getThree_point_shot_attempt() {
                return three_point_shot_attempt;
            }

            public void setThree_point_shot_attempt(int three_point_shot_attempt) {
                this.three_point_shot_attempt = three_point_shot_attempt;
            }

            public int getThree_point_goal() {
                return three_point_goal;
            }

            public void setThree_point_goal(int three_point_goal) {
                this.three_point_goal = three_point_goal;
            }

            public int getFree_throw_attempt() {
                return free_throw_attempt;
            }

            public void setFree_throw_attempt(int free_throw_attempt) {
                this.free_throw_attempt = free_throw_attempt;
            }

            public int getFree_throw_goal() {
                return free_throw_goal;
            }

            public void setFree_throw_goal(int free_throw_goal) {
                this.free_throw_goal = free_throw_goal;
            }

            public int getField_shot_attempt() {
                return field_shot_attempt;
            }

            public void setField_shot_attempt(int field_shot_attempt) {
                this.field_shot_attempt = field_shot_attempt;
            }

            public int getField_goal() {
                return field_goal;
            }

            public void setField_goal(int field_goal) {
                this.field_goal = field_goal;
            }

            public int getFoul() {
                return foul;
            }

            public void setFoul(int foul) {
                this.foul = foul;
            }

            public int getIs_starting() {
                return is_starting;
            }

            public void setIs_starting(int is_starting) {
                this.is_starting = is_starting;
            }

            public int getOffensive_rebound() {
                return offensive_rebound;
            }

            public void setOffensive_rebound(int offensive_rebound) {
                this.offensive_rebound = offensive_rebound;
            }

            public int getDefensive_rebound() {
                return defensive_rebound;
            }

            public void setDefensive_rebound(int defensive_rebound) {
                this.defensive_rebound = defensive_rebound;
            }

            public int getPlaying_time() {
                return playing_time;
            }

            public void setPlaying_time(int playing_time) {
                this.playing_time = playing_time;
            }

            public long getPlayer_id() {
                return player_id;
            }

            public void setPlayer_id(long player_id) {
                this.player_id = player_id;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public BasketballPlayerChildModel getChildModel() {
                return childModel;
            }

            public void setChildModel(BasketballPlayerChildModel childModel) {
                this.childModel = childModel;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            /**
             * Like the team-level rebound, this total is independent of the player's offensive and
             * defensive rebound fields.
             */
            public int getRebound() {
                return rebound;
            }

            public void setRebound(int rebound) {
                this.rebound = rebound;
            }

            public int getAssist() {
                return assist;
            }

            public void setAssist(int assist) {
                this.assist = assist;
            }

            public int getSteal() {
                return steal;
            }

            public void setSteal(int steal) {
                this.steal = steal;
            }

            public int getBlock() {
                return block;
            }

            public void setBlock(int block) {
                this.block = block;
            }

            /**
             * turnover and the other counts default to 0, so a player with no reported figures
             * reads as having none.
             */
            public int getTurnover() {
                return turnover;
            }

            public void setTurnover(int turnover) {
                this.turnover = turnover;
            }
        }
    }
}
