/*
 * Describes one season of a league by id, league id, year text and an is_current flag. It also
 * holds an ordered list of named groups, each with a list of BasketballMatchChildModel. The
 * top-level list starts empty, while each group's match list stays null until it is set.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球赛程阶段
 */

public class BasketballSeasonChildModel {
    private long id;
    private long league_id;
    private String year;
    /**
     * An int that reads 0 before any setter runs; the class gives no meaning to particular values.
     */
    private int is_current;
    private List<sortList> sortList = new ArrayList<>();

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

    public List<sortList> getSortList() {
        return sortList;
    }

    public void setSortList(List<sortList> sortList) {
        this.sortList = sortList;
    }

    /**
     * Declared static, unlike the inner classes of the other models here, so it can be built with
     * new BasketballSeasonChildModel.sortList() without an enclosing season.
     */
    public static class sortList {
        /**
         * A boxed Integer, so it can be null; unboxing a null id into an int throws
         * NullPointerException.
         */
        private Integer id;
        private String name;
        /**
         * Not initialised, so getMatchList returns null until setMatchList runs.
         */
        private List<BasketballMatchChildModel> matchList;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<BasketballMatchChildModel> getMatchList() {
            return matchList;
        }

        public void setMatchList(List<BasketballMatchChildModel> matchList) {
            this.matchList = matchList;
        }
    }
}
