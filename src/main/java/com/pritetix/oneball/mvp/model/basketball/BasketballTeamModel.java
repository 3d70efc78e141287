/*
 * Describes one basketball team in full: names, icon, city, arena and its capacity, head coach,
 * the current season with a list of seasons, the next match as a single short match model, and a
 * list of past matches. It is plain mutable data. The season and match lists and the next match
 * stay null until set.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.List;

//篮球球队
public class BasketballTeamModel {
    private long id;//球队ID
    private String name_zh;//中文名称
    /**
     * This abbreviation field shares its name with the short league model's field, but no type
     * here links the two models.
     */
    private String name_zh_abbr;//中文简称
    private String pic;//图标
    private String city;//城市
    private String arena_zh;//球馆
    /**
     * Capacity is a primitive int, so an unknown capacity reads 0, indistinguishable from a real
     * 0.
     */
    private int capacity;//球馆容量
    private String coach_zh;//主教练
    /**
     * The current season's id and name are separate from seasonList, and nothing checks that they
     * agree with it.
     */
    private long current_season_id;//当前赛季ID
    private String current_season_name;//当前赛季
    private List<BasketballSeasonChildModel> seasonList;//赛季列表
    /**
     * A single match, not a list. A null value means no next match was set, so code rendering it
     * must check for null before use.
     */
    private BasketballMatchChildModel matchNew;//下一场比赛
    /**
     * Past matches are held in whatever order they were set. Nothing here sorts them by date.
     */
    private List<BasketballMatchChildModel> matchOldList;//已赛比赛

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

    public String getName_zh_abbr() {
        return name_zh_abbr;
    }

    public void setName_zh_abbr(String name_zh_abbr) {
        this.name_zh_abbr = name_zh_abbr;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArena_zh() {
        return arena_zh;
    }

    public void setArena_zh(String arena_zh) {
        this.arena_zh = arena_zh;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getCoach_zh() {
        return coach_zh;
    }

    public void setCoach_zh(String coach_zh) {
        this.coach_zh = coach_zh;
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

    public List<BasketballSeasonChildModel> getSeasonList() {
        return seasonList;
    }

    public void setSeasonList(List<BasketballSeasonChildModel> seasonList) {
        this.seasonList = seasonList;
    }

    public BasketballMatchChildModel getMatchNew() {
        return matchNew;
    }

    public void setMatchNew(BasketballMatchChildModel matchNew) {
        this.matchNew = matchNew;
    }

    public List<BasketballMatchChildModel> getMatchOldList() {
        return matchOldList;
    }

    public void setMatchOldList(List<BasketballMatchChildModel> matchOldList) {
        this.matchOldList = matchOldList;
    }
}
