/*
 * Holds a full football match: league, season, stage, arena and referee ids, round and group
 * numbers, a start time, status, integer flags, weather strings, a selection int and a
 * FootballLeagueChildModel. The inner class team adds per-team counters, a formation string, a
 * FootballTeamChildModel link and a list of inner player entries, each linking to a
 * FootballPlayerChildModel. This gives three levels of nesting: match, team, player. Every method
 * is a plain accessor, and no method derives a value or checks input. Neither the team list nor
 * the player list has an initializer, so both are null until set.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

//模型类
//足球赛事类（父类）
public class FootballMatchModel {
    private long id;
    private long league_id;
    private long season_id;
    private long stage_id;
    private int round_num;
    private int time;
    private int group_num;
    private long match_start_time;
    private int status;
    /**
     * arena_id and referee_id, like round_num and the weather strings, have no counterpart in
     * FootballMatchChildModel.
     */
    private long arena_id;
    private long referee_id;
    //boolean
    private int has_odds;
    /**
     * Every flag here starts at 0, while FootballMatchChildModel starts has_animation at 1. The
     * same match can therefore show different has_animation values depending on which class
     * carried it, until the field is set explicitly.
     */
    private int has_inplay;
    private int has_stream;
    private int has_animation;
    private int has_lottery;
    private int has_bjlot;
    //环境天气
    private String weather;
    /**
     * Weather values are free text. Nothing here parses temperature, humidity or pressure into
     * numbers, so any comparison or arithmetic needs a conversion by the caller.
     */
    private String wind;
    private String humidity;
    private String pressure;
    private String temperature;
    /**
     * No initializer, so this starts at 0, whereas FootballMatchChildModel initializes its
     * matchCheck to 2.
     */
    private int matchCheck;
    /**
     * FootballMatchChildModel's team list starts empty, but a loop over getTeam() here throws
     * NullPointerException if setTeam was never called.
     */
    private List<team> team;

    /**
     * Null until setLeagueChild is called. Nothing links it to league_id, so the two can disagree.
     */
    private FootballLeagueChildModel leagueChild;

    public int getMatchCheck() {
        return matchCheck;
    }

    public void setMatchCheck(int matchCheck) {
        this.matchCheck = matchCheck;
    }

    //{"team_id": 40, "is_home": 1, "is_winner": 1, "score": ["1", "2"]}
    public class team {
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
        private String possession;

        private long team_id;
        private int is_home;
        private int is_winner;
        /**
         * score is int[] here, while the sample JSON above and the team classes of
         * FootballMatchChildModel and FootballMatchChangeModel use strings. Converting needs
         * Integer.parseInt on each element in one direction and String.valueOf in the other.
         */
        private int[] score;
        private FootballTeamChildModel childModel;
        private List<player> player;

        private String formation;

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

        /**
         * Returns the stored array, not a copy, so writing into result[0] changes this team's
         * score.
         */
        public int[] getScore() {
            return score;
        }

        /**
         * Stores the caller's array by reference, so later edits to that array show through
         * getScore.
         */
        public void setScore(int[] score) {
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

        public String getFormation() {
            return formation;
        }

        public void setFormation(String formation) {
            this.formation = formation;
        }

        public FootballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(FootballTeamChildModel childModel) {
            this.childModel = childModel;
        }

        /**
         * Returns the live list, or null when setPlayer was never called; adding to the result
         * changes this team.
         */
        public List<player> getPlayer() {
            return player;
        }

        public void setPlayer(List<player> player) {
            this.player = player;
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

        /**
         * player is a non-static inner class of team, so creating one in plain Java needs an
         * existing team instance, as in teamInstance.new player().
         */
        public class player {
            private long player_id;
            /**
             * position and is_starting are ints with no range check, so any integer passed to
             * their setters is kept.
             */
            private int position;
            private int is_starting;
            /**
             * number is a String rather than an int, so values keep the text they arrive with, and
             * sorting them as text puts "10" before "9".
             */
            private String number;

            /**
             * Null until setChildModel is called; nothing here looks it up from player_id.
             */
            private FootballPlayerChildModel childModel;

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

            public int getIs_starting() {
                return is_starting;
            }

            public void setIs_starting(int is_starting) {
                this.is_starting = is_starting;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public FootballPlayerChildModel getChildModel() {
                return childModel;
            }

            public void setChildModel(FootballPlayerChildModel childModel) {
                this.childModel = childModel;
            }
        }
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

    public long getStage_id() {
        return stage_id;
    }

    public void setStage_id(long stage_id) {
        this.stage_id = stage_id;
    }

    public int getRound_num() {
        return round_num;
    }

    public void setRound_num(int round_num) {
        this.round_num = round_num;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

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

    public long getArena_id() {
        return arena_id;
    }

    public void setArena_id(long arena_id) {
        this.arena_id = arena_id;
    }

    public long getReferee_id() {
        return referee_id;
    }

    public void setReferee_id(long referee_id) {
        this.referee_id = referee_id;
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

    public int getHas_bjlot() {
        return has_bjlot;
    }

    public void setHas_bjlot(int has_bjlot) {
        this.has_bjlot = has_bjlot;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public List<team> getTeam() {
        return team;
    }

    public void setTeam(List<team> team) {
        this.team = team;
    }

    public FootballLeagueChildModel getLeagueChild() {
        return leagueChild;
    }

    public void setLeagueChild(FootballLeagueChildModel leagueChild) {
        this.leagueChild = leagueChild;
    }
}
