/*
 * Holds one football season's data as a tree of plain mutable objects: season-level fields, a list
 * of promotion entries and a list of stage groups, each group carrying two standings lists,
 * teamFull and teamHalf, whose rows hold a home and an away split. No method computes, checks or
 * converts anything; every getter returns the stored value and every setter overwrites it. All
 * nested types are non-static inner classes, so each instance keeps a hidden reference to the
 * object that encloses it and can only be created through one, for example season.new group(),
 * then g.new teamFull(), then row.new home().
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree; the only class here that can be created without an enclosing instance, so
 * every other object in this file is created through one of these.
 */
public class FootballSeasonModel {

    /**
     * Zero until setId is called; the class never assigns a default id of its own.
     */
    private long id;
    /**
     * Stored as a raw number; nothing here links it to a league object or checks that it refers to
     * one.
     */
    private long league_id;
    /**
     * Kept as text rather than a number, so any string is accepted and sorting or comparing years
     * needs parsing by the caller.
     */
    private String year;
    /**
     * An int rather than a boolean; the class accepts any value and gives no meaning to it, so
     * callers must agree on which numbers count as current.
     */
    private int is_current;
    private String intro;
    /**
     * No unit or time zone is fixed here, and nothing checks that start_time comes before
     * end_time.
     */
    private long start_time;
    private long end_time;

    /**
     * The field shares its name with the inner type promotion; Java keeps types and fields in
     * separate namespaces, so List<promotion> resolves to the inner class. It starts as an empty
     * list, so getPromotion returns a non-null list until a caller passes null to setPromotion.
     */
    private List<promotion> promotion = new ArrayList<>();

    /**
     * Starts empty for the same reason as promotion; a season with no stages yields an empty list,
     * not null.
     */
    private List<group> group = new ArrayList<>();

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this season's data directly.
     */
    public List<FootballSeasonModel.promotion> getPromotion() {
        return promotion;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here, and passing null replaces the empty default with null.
     */
    public void setPromotion(List<FootballSeasonModel.promotion> promotion) {
        this.promotion = promotion;
    }

    /**
     * Like getPromotion, hands out the live list, so callers can change the season's groups
     * through it.
     */
    public List<group> getGroup() {
        return group;
    }

    /**
     * Stores the reference without copying; null is accepted and later getGroup calls will return
     * null.
     */
    public void setGroup(List<group> group) {
        this.group = group;
    }

    /**
     * One promotion entry for a team; as an inner class, each instance holds a reference to the
     * season that created it.
     */
    public class promotion {
        private long team_id;
        /**
         * A String here, while teamHalf and teamFull store is_advance as an int, so code moving
         * values between them must convert.
         */
        private String is_advance;
        /**
         * Three name fields are stored side by side and set independently; none falls back to
         * another when empty or null.
         */
        private String name_zh;
        private String name_zh_tra;
        private String name_en;
        /**
         * Stored as free text; no format is checked.
         */
        private String color;

        /**
         * Null until setChildModel is called; nothing in this class fills it from team_id, so
         * callers that need both must set them together.
         */
        private FootballTeamChildModel childModel;

        public long getTeam_id() {
            return team_id;
        }

        public void setTeam_id(long team_id) {
            this.team_id = team_id;
        }

        public String getIs_advance() {
            return is_advance;
        }

        public void setIs_advance(String is_advance) {
            this.is_advance = is_advance;
        }

        public String getName_zh() {
            return name_zh;
        }

        public void setName_zh(String name_zh) {
            this.name_zh = name_zh;
        }

        public String getName_zh_tra() {
            return name_zh_tra;
        }

        public void setName_zh_tra(String name_zh_tra) {
            this.name_zh_tra = name_zh_tra;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public FootballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(FootballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }

    /**
     * One stage of the season with its two standings tables; creating one needs a season instance,
     * as in season.new group().
     */
    public class group {
        private String stage_name;
        /**
         * A numeric stage id kept apart from stage_name; the class does not check that the two
         * agree.
         */
        private long stage_id;
        /**
         * Held as a String, so sorting groups by it compares text unless the caller parses it
         * first, where "10" sorts before "2".
         */
        private String order;
        /**
         * Starts empty, so a stage without full standings yields an empty list rather than null.
         */
        private List<teamFull> team_full = new ArrayList<>();

        /**
         * Starts empty like team_full; the two lists are separate and nothing keeps their rows in
         * step or matches them by team_id.
         */
        private List<teamHalf> team_half = new ArrayList<>();

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        public long getStage_id() {
            return stage_id;
        }

        public void setStage_id(long stage_id) {
            this.stage_id = stage_id;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        /**
         * Returns the live list; edits through it change this group's standings directly.
         */
        public List<FootballSeasonModel.group.teamFull> getTeam_full() {
            return team_full;
        }

        /**
         * Stores the reference without copying, and null is accepted.
         */
        public void setTeam_full(List<FootballSeasonModel.group.teamFull> team_full) {
            this.team_full = team_full;
        }


        /**
         * Same live-list behaviour as getTeam_full.
         */
        public List<teamHalf> getTeam_half() {
            return team_half;
        }

        /**
         * Stores the reference unchanged; passing null replaces the empty default.
         */
        public void setTeam_half(List<teamHalf> team_half) {
            this.team_half = team_half;
        }



        /**
         * One standings row; it has the same fields as teamFull but is a different type, and its
         * home and away classes are distinct from teamFull's, so values cannot be assigned across
         * the two without copying field by field.
         */
        public class teamHalf {

            /**
             * A raw id; it is not checked against childModel or any other row.
             */
            private long team_id;
            /**
             * Stored as given; nothing here checks that ranks in a list are unique, in order or
             * start at 1.
             */
            private int rank;
            /**
             * An int here, unlike the String is_advance in promotion.
             */
            private int is_advance;
            /**
             * An int, while the home and away splits keep point as a String, so summing the splits
             * to compare against this total needs parsing first.
             */
            private int point;
            /**
             * Kept separate from point; nothing here subtracts it, so whether point already
             * includes the deduction depends on whoever sets the values.
             */
            private int point_deduction;
            private String point_deduction_reason_cn;
            /**
             * Nothing checks that match_count equals win_count plus lose_count plus draw_count;
             * for example 10 matches with 6 wins, 2 losses and 1 draw would be stored without
             * complaint.
             */
            private int match_count;
            private int win_count;
            /**
             * Rates are text, stored independently of the counts; the class never derives a rate
             * from win_count and match_count.
             */
            private String win_rate;
            private int lose_count;
            private String lose_rate;
            private int draw_count;
            private String draw_rate;
            private int goal;
            private int goal_against;
            /**
             * Not computed from goal and goal_against: with goal 12 and goal_against 5, goal_diff
             * stays whatever was last set rather than becoming 7.
             */
            private int goal_diff;
            /**
             * Null until setHome is called; building a value needs a teamHalf instance, as in
             * row.new home().
             */
            private FootballSeasonModel.group.teamHalf.home home;
            /**
             * Null until setAway is called, independently of home.
             */
            private FootballSeasonModel.group.teamHalf.away away;


            /**
             * Null until set; not filled from team_id by this class.
             */
            private FootballTeamChildModel childModel;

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

            public int getIs_advance() {
                return is_advance;
            }

            public void setIs_advance(int is_advance) {
                this.is_advance = is_advance;
            }

            public int getPoint() {
                return point;
            }

            /**
             * Overwrites the total only; the home and away point strings are not updated to match.
             */
            public void setPoint(int point) {
                this.point = point;
            }

            public int getPoint_deduction() {
                return point_deduction;
            }

            public void setPoint_deduction(int point_deduction) {
                this.point_deduction = point_deduction;
            }

            public String getPoint_deduction_reason_cn() {
                return point_deduction_reason_cn;
            }

            public void setPoint_deduction_reason_cn(String point_deduction_reason_cn) {
                this.point_deduction_reason_cn = point_deduction_reason_cn;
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

            public int getDraw_count() {
                return draw_count;
            }

            public void setDraw_count(int draw_count) {
                this.draw_count = draw_count;
            }

            public String getDraw_rate() {
                return draw_rate;
            }

            public void setDraw_rate(String draw_rate) {
                this.draw_rate = draw_rate;
            }

            public int getGoal() {
                return goal;
            }

            public void setGoal(int goal) {
                this.goal = goal;
            }

            public int getGoal_against() {
                return goal_against;
            }

            public void setGoal_against(int goal_against) {
                this.goal_against = goal_against;
            }

            public int getGoal_diff() {
                return goal_diff;
            }

            /**
             * Stores the value as given; callers that change goal or goal_against must update
             * goal_diff themselves.
             */
            public void setGoal_diff(int goal_diff) {
                this.goal_diff = goal_diff;
            }

            /**
             * Returns the stored split object itself, so changes made through it affect this row.
             */
            public FootballSeasonModel.group.teamHalf.home getHome() {
                return home;
            }

            public void setHome(FootballSeasonModel.group.teamHalf.home home) {
                this.home = home;
            }

            public FootballSeasonModel.group.teamHalf.away getAway() {
                return away;
            }

            public void setAway(FootballSeasonModel.group.teamHalf.away away) {
                this.away = away;
            }

            public FootballTeamChildModel getChildModel() {
                return childModel;
            }

            public void setChildModel(FootballTeamChildModel childModel) {
                this.childModel = childModel;
            }

            /**
             * Home-only split for a teamHalf row; it has no team_id or childModel of its own and
             * relies on its enclosing row for identity.
             */
            public class home {

                /**
                 * An int here, while the away split stores rank as a String, so comparing home and
                 * away ranks needs a conversion.
                 */
                private int rank;
                /**
                 * A String, unlike the int point on the enclosing row.
                 */
                private String point;
                /**
                 * Like the row totals, not checked against the win, lose and draw counts.
                 */
                private int match_count;
                private int win_count;
                private String win_rate;
                private int lose_count;
                private String lose_rate;
                private int draw_count;
                private String draw_rate;
                private int goal;
                private int goal_against;
                /**
                 * Set independently of goal and goal_against, as in the enclosing row.
                 */
                private int goal_diff;

                public int getRank() {
                    return rank;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public String getPoint() {
                    return point;
                }

                public void setPoint(String point) {
                    this.point = point;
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

                public int getDraw_count() {
                    return draw_count;
                }

                public void setDraw_count(int draw_count) {
                    this.draw_count = draw_count;
                }

                public String getDraw_rate() {
                    return draw_rate;
                }

                public void setDraw_rate(String draw_rate) {
                    this.draw_rate = draw_rate;
                }

                public int getGoal() {
                    return goal;
                }

                public void setGoal(int goal) {
                    this.goal = goal;
                }

                public int getGoal_against() {
                    return goal_against;
                }

                public void setGoal_against(int goal_against) {
                    this.goal_against = goal_against;
                }

                public int getGoal_diff() {
                    return goal_diff;
                }

                public void setGoal_diff(int goal_diff) {
                    this.goal_diff = goal_diff;
                }
            }

            /**
             * Away-only split for a teamHalf row, the same fields as home except that rank is
             * typed differently.
             */
            public class away {

                /**
                 * A String, unlike home's int rank; null until set, whereas home's rank defaults
                 * to 0.
                 */
                private String rank;
                /**
                 * Text like home's point; unset values are null rather than 0.
                 */
                private String point;
                /**
                 * Counts default to 0, so an away split never filled in looks like zero matches
                 * rather than missing data.
                 */
                private int match_count;
                private int win_count;
                private String win_rate;
                private int lose_count;
                private String lose_rate;
                private int draw_count;
                private String draw_rate;
                private int goal;
                private int goal_against;
                /**
                 * Stored as set; nothing ties it to goal minus goal_against.
                 */
                private int goal_diff;

                public String getRank() {
                    return rank;
                }

                public void setRank(String rank) {
                    this.rank = rank;
                }

                public String getPoint() {
                    return point;
                }

                public void setPoint(String point) {
                    this.point = point;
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

                public int getDraw_count() {
                    return draw_count;
                }

                public void setDraw_count(int draw_count) {
                    this.draw_count = draw_count;
                }

                public String getDraw_rate() {
                    return draw_rate;
                }

                public void setDraw_rate(String draw_rate) {
                    this.draw_rate = draw_rate;
                }

                public int getGoal() {
                    return goal;
                }

                public void setGoal(int goal) {
                    this.goal = goal;
                }

                public int getGoal_against() {
                    return goal_against;
                }

                public void setGoal_against(int goal_against) {
                    this.goal_against = goal_against;
                }

                public int getGoal_diff() {
                    return goal_diff;
                }

                public void setGoal_diff(int goal_diff) {
                    this.goal_diff = goal_diff;
                }
            }
        }

        /**
         * A standings row shaped exactly like teamHalf but a separate type held in group's
         * team_full list; changes to one class's fields are not reflected in the other.
         */
        public class teamFull {

            /**
             * Raw team id; not matched against any teamHalf row with the same id.
             */
            private long team_id;
            private int rank;
            /**
             * An int, as in teamHalf; promotion keeps the same name as a String.
             */
            private int is_advance;
            /**
             * An int total, while this row's home and away splits keep point as a String.
             */
            private int point;
            /**
             * Stored beside point without being applied to it.
             */
            private int point_deduction;
            private String point_deduction_reason_cn;
            /**
             * Not checked against the win, lose and draw counts, the same as in teamHalf.
             */
            private int match_count;
            private int win_count;
            private String win_rate;
            private int lose_count;
            private String lose_rate;
            private int draw_count;
            private String draw_rate;
            private int goal;
            private int goal_against;
            /**
             * Not derived: goal 8 and goal_against 8 do not force goal_diff to 0.
             */
            private int goal_diff;
            /**
             * Typed as teamFull's own home class, so a teamHalf.home object cannot be assigned
             * here.
             */
            private FootballSeasonModel.group.teamFull.home home;
            /**
             * Null until setAway is called; likewise not interchangeable with teamHalf's away
             * class.
             */
            private FootballSeasonModel.group.teamFull.away away;


            /**
             * Null until set; nothing in this class links it to team_id.
             */
            private FootballTeamChildModel childModel;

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

            public int getIs_advance() {
                return is_advance;
            }

            public void setIs_advance(int is_advance) {
                this.is_advance = is_advance;
            }

            /**
             * Returns the int total only; the home and away point strings are separate values.
             */
            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public int getPoint_deduction() {
                return point_deduction;
            }

            public void setPoint_deduction(int point_deduction) {
                this.point_deduction = point_deduction;
            }

            public String getPoint_deduction_reason_cn() {
                return point_deduction_reason_cn;
            }

            public void setPoint_deduction_reason_cn(String point_deduction_reason_cn) {
                this.point_deduction_reason_cn = point_deduction_reason_cn;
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

            public int getDraw_count() {
                return draw_count;
            }

            public void setDraw_count(int draw_count) {
                this.draw_count = draw_count;
            }

            public String getDraw_rate() {
                return draw_rate;
            }

            public void setDraw_rate(String draw_rate) {
                this.draw_rate = draw_rate;
            }

            public int getGoal() {
                return goal;
            }

            public void setGoal(int goal) {
                this.goal = goal;
            }

            public int getGoal_against() {
                return goal_against;
            }

            public void setGoal_against(int goal_against) {
                this.goal_against = goal_against;
            }

            public int getGoal_diff() {
                return goal_diff;
            }

            public void setGoal_diff(int goal_diff) {
                this.goal_diff = goal_diff;
            }

            /**
             * Returns the live split object, not a copy.
             */
            public FootballSeasonModel.group.teamFull.home getHome() {
                return home;
            }

            public void setHome(FootballSeasonModel.group.teamFull.home home) {
                this.home = home;
            }

            public FootballSeasonModel.group.teamFull.away getAway() {
                return away;
            }

            public void setAway(FootballSeasonModel.group.teamFull.away away) {
                this.away = away;
            }

            public FootballTeamChildModel getChildModel() {
                return childModel;
            }

            public void setChildModel(FootballTeamChildModel childModel) {
                this.childModel = childModel;
            }

            /**
             * Home split for a teamFull row; creating one needs a teamFull instance, as in row.new
             * home().
             */
            public class home {

                /**
                 * An int here, while the away split below stores rank as a String.
                 */
                private int rank;
                /**
                 * Text, unlike the int point on the enclosing teamFull row.
                 */
                private String point;
                private int match_count;
                private int win_count;
                private String win_rate;
                private int lose_count;
                private String lose_rate;
                private int draw_count;
                private String draw_rate;
                private int goal;
                private int goal_against;
                /**
                 * Stored as given, not computed from goal and goal_against.
                 */
                private int goal_diff;

                public int getRank() {
                    return rank;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public String getPoint() {
                    return point;
                }

                public void setPoint(String point) {
                    this.point = point;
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

                public int getDraw_count() {
                    return draw_count;
                }

                public void setDraw_count(int draw_count) {
                    this.draw_count = draw_count;
                }

                public String getDraw_rate() {
                    return draw_rate;
                }

                public void setDraw_rate(String draw_rate) {
                    this.draw_rate = draw_rate;
                }

                public int getGoal() {
                    return goal;
                }

                public void setGoal(int goal) {
                    this.goal = goal;
                }

                public int getGoal_against() {
                    return goal_against;
                }

                public void setGoal_against(int goal_against) {
                    this.goal_against = goal_against;
                }

                public int getGoal_diff() {
                    return goal_diff;
                }

                public void setGoal_diff(int goal_diff) {
                    this.goal_diff = goal_diff;
                }
            }

            /**
             * Away split for a teamFull row; same fields as the home split except the type of
             * rank.
             */
            public class away {

                /**
                 * A String, so it is null until set, whereas home's int rank starts at 0.
                 */
                private String rank;
                private String point;
                private int match_count;
                private int win_count;
                private String win_rate;
                private int lose_count;
                private String lose_rate;
                private int draw_count;
                private String draw_rate;
                private int goal;
                private int goal_against;
                /**
                 * Set independently, like every other goal_diff in this file.
                 */
                private int goal_diff;

                public String getRank() {
                    return rank;
                }

                public void setRank(String rank) {
                    this.rank = rank;
                }

                public String getPoint() {
                    return point;
                }

                public void setPoint(String point) {
                    this.point = point;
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

                public int getDraw_count() {
                    return draw_count;
                }

                public void setDraw_count(int draw_count) {
                    this.draw_count = draw_count;
                }

                public String getDraw_rate() {
                    return draw_rate;
                }

                public void setDraw_rate(String draw_rate) {
                    this.draw_rate = draw_rate;
                }

                public int getGoal() {
                    return goal;
                }

                public void setGoal(int goal) {
                    this.goal = goal;
                }

                public int getGoal_against() {
                    return goal_against;
                }

                public void setGoal_against(int goal_against) {
                    this.goal_against = goal_against;
                }

                public int getGoal_diff() {
                    return goal_diff;
                }

                /**
                 * Overwrites the stored difference only; goal and goal_against are left unchanged.
                 */
                public void setGoal_diff(int goal_diff) {
                    this.goal_diff = goal_diff;
                }
            }
        }
    }
}
