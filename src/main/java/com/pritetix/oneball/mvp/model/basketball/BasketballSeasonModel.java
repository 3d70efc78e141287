/*
 * Holds a season's standings: season id, league id, year text and an is_current flag, then a list
 * of stages. Each stage has a scope code, a name and a list of per-team rows. Each row keeps rank,
 * match, win and loss counts as ints, the remaining figures as Strings, and a
 * BasketballTeamChildModel. Nothing is computed or checked; every value passes straight through
 * its getter and setter.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.List;

/**
 * 篮球赛季Model
 */

public class BasketballSeasonModel {
    private long id;
    private long league_id;
    private String year;
    private int is_current;
    /**
     * Not initialised, so getStage returns null until setStage runs; iterate only after a null
     * check.
     */
    private List<stage> stage;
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

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getIs_current() {
        return is_current;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this model.
     */
    public List<BasketballSeasonModel.stage> getStage() {
        return stage;
    }

    public void setStage(List<BasketballSeasonModel.stage> stage) {
        this.stage = stage;
    }

    /**
     * A non-static inner class: a stage must be created from an existing season as season.new
     * stage(), and it holds an implicit reference to that season.
     */
    public class stage {
        private int scope;
        private String name;
        /**
         * Null until setTeam is called, like the outer stage list.
         */
        private List<team> team;

        public int getScope() {
            return scope;
        }

        public void setScope(int scope) {
            this.scope = scope;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<BasketballSeasonModel.stage.team> getTeam() {
            return team;
        }

        public void setTeam(List<BasketballSeasonModel.stage.team> team) {
            this.team = team;
        }

        /**
         * Nested one level further, so a row needs an enclosing stage (stage.new team()), which in
         * turn needs a season. Rows cannot be constructed without that chain.
         */
        public class team {
            private long team_id;
            /**
             * Plain ints, so rank and the counts read 0 when never set, and a rank of 0 cannot be
             * told apart from a missing one.
             */
            private int rank;
            private int match_count;
            private int win_count;
            /**
             * Rates, points, home, away and streaks are Strings, so sorting or comparing them
             * numerically needs parsing; compared as text, "10" orders before "9".
             */
            private String win_rate;
            private int lose_count;
            private String lose_rate;
            private String point_won;
            private String point_lost;
            private String point_diff;
            private String home;
            private String away;
            private String win_streak;
            private String lose_streak;
            /**
             * Null until setChildModel is called.
             */
            private BasketballTeamChildModel childModel;
            public long getTeam_id() {
                return team_id;
            }

            public void setTeam_id(long team_id) {
                this.team_id = team_id;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getMatch_count() {
                return match_count;
            }

            public void setMatch_count(int match_count) {
                this.match_count = match_count;
            }

            public int getWin_count() {
                return win_count;
            }

            public void setWin_count(int win_count) {
                this.win_count = win_count;
            }

            public String getWin_rate() {
                return win_rate;
            }

            public void setWin_rate(String win_rate) {
                this.win_rate = win_rate;
            }

            public int getLose_count() {
                return lose_count;
            }

            public void setLose_count(int lose_count) {
                this.lose_count = lose_count;
            }

            public String getLose_rate() {
                return lose_rate;
            }

            public void setLose_rate(String lose_rate) {
                this.lose_rate = lose_rate;
            }

            public String getPoint_won() {
                return point_won;
            }

            public void setPoint_won(String point_won) {
                this.point_won = point_won;
            }

            public String getPoint_lost() {
                return point_lost;
            }

            public void setPoint_lost(String point_lost) {
                this.point_lost = point_lost;
            }

            public String getPoint_diff() {
                return point_diff;
            }

            public void setPoint_diff(String point_diff) {
                this.point_diff = point_diff;
            }

            public String getHome() {
                return home;
            }

            public void setHome(String home) {
                this.home = home;
            }

            public String getAway() {
                return away;
            }

            public void setAway(String away) {
                this.away = away;
            }

            public String getWin_streak() {
                return win_streak;
            }

            public void setWin_streak(String win_streak) {
                this.win_streak = win_streak;
            }

            public String getLose_streak() {
                return lose_streak;
            }

            public void setLose_streak(String lose_streak) {
                this.lose_streak = lose_streak;
            }

            public BasketballTeamChildModel getChildModel() {
                return childModel;
            }

            public void setChildModel(BasketballTeamChildModel childModel) {
                this.childModel = childModel;
            }
        }
    }
}
