/*
 * Mutable holder for one team's detail data. It holds identity and profile text, the current
 * season with a season list, one upcoming match and a list of past matches, both as match
 * summaries. Every accessor only reads or assigns its field. Lists and nested objects are
 * therefore shared by reference with the code that set them, and nothing derives one field from
 * another. The upcoming match and the past list are filled independently.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

//足球球队
public class FootballTeamModel {
    /**
     * Primitive long, so an unset id reads 0.
     */
    private long id;//球队ID
    private String name_zh;//中文名称
    private String pic;//图标
    /**
     * A string rather than an int, so any text format given is kept as it is.
     */
    private String year;//成立时间
    private String country;//国家
    private String arena_name;//球场
    private String coach_name;//主教练
    /**
     * Display text with no numeric parsing.
     */
    private String value;//身价
    /**
     * Not checked against seasonList or current_season_name, which are set on their own.
     */
    private long current_season_id;//当前赛季ID
    private String current_season_name;//当前赛季
    /**
     * Null until set, and kept as the caller's list object.
     */
    private List<FootballSeasonChildModel> seasonList;//赛季列表
    /**
     * A single match that stays null when never set. Callers must handle that case themselves.
     */
    private FootballMatchChildModel matchNew;//下一场比赛
    /**
     * Kept in the caller's order. This class does no sorting by date.
     */
    private List<FootballMatchChildModel> matchOldList;//已赛比赛

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getArena_name() {
        return arena_name;
    }

    public void setArena_name(String arena_name) {
        this.arena_name = arena_name;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getCurrent_season_id() {
        return current_season_id;
    }

    public void setCurrent_season_id(long current_season_id) {
        this.current_season_id = current_season_id;
    }

    public String getCurrent_season_name() {
        return current_season_name;
    }

    public void setCurrent_season_name(String current_season_name) {
        this.current_season_name = current_season_name;
    }

    public List<FootballSeasonChildModel> getSeasonList() {
        return seasonList;
    }

    public void setSeasonList(List<FootballSeasonChildModel> seasonList) {
        this.seasonList = seasonList;
    }

    public FootballMatchChildModel getMatchNew() {
        return matchNew;
    }

    public void setMatchNew(FootballMatchChildModel matchNew) {
        this.matchNew = matchNew;
    }

    public List<FootballMatchChildModel> getMatchOldList() {
        return matchOldList;
    }

    public void setMatchOldList(List<FootballMatchChildModel> matchOldList) {
        this.matchOldList = matchOldList;
    }
}
