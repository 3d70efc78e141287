/*
 * Holds one season record: numeric ids, a year string, an is_current int, intro text and start and
 * end times. It also holds two lists: stage records, and sortList groups that pair a round number
 * with match records. Members are plain fields behind getters and setters with no logic, and lists
 * are stored and returned by reference.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.ArrayList;
import java.util.List;

public class FootballSeasonChildModel {

    /**
     * Starts as an empty ArrayList, so getSortList returns a non-null list until setSortList is
     * given null.
     */
    private List<sortList> sortList = new ArrayList<>();

    public List<FootballSeasonChildModel.sortList> getSortList() {
        return sortList;
    }

    public void setSortList(List<FootballSeasonChildModel.sortList> sortList) {
        this.sortList = sortList;
    }

    private long id ;
    private long league_id ;
    private String year;
    private int is_current;
    private String intro;//杯赛介绍
    /**
     * start_time and end_time are longs with no unit or order check, so end_time may hold a value
     * before start_time.
     */
    private long start_time ;
    private long end_time ;

    public List<FootballStageChildModel> getStageList() {
        return stageList;
    }

    public void setStageList(List<FootballStageChildModel> stageList) {
        this.stageList = stageList;
    }

    /**
     * Unlike sortList, this list starts null, so getStageList needs a null check.
     */
    private List<FootballStageChildModel> stageList;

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
     * Static nested class, so it is created as new FootballSeasonChildModel.sortList() with no
     * outer instance.
     */
    public static class sortList{
        private int round_num;

        public int getRound_num() {
            return round_num;
        }

        public void setRound_num(int round_num) {
            this.round_num = round_num;
        }

        public List<FootballMatchChildModel> getMatchList() {
            return matchList;
        }

        public void setMatchList(List<FootballMatchChildModel> matchList) {
            this.matchList = matchList;
        }

        private List<FootballMatchChildModel> matchList;
    }
}
