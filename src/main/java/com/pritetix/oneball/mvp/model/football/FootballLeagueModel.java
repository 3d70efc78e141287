/*
 * Mutable holder for one league's detail screen data. It carries identity and display text, a
 * league-or-cup type code, the current season and a list of seasons, plus one nested match
 * summary. Every accessor only reads or assigns its field, so any list or nested object set here
 * is the same reference the getter hands back. Nothing links the fields to each other.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

//足球联赛
public class FootballLeagueModel {
    private long id;//联赛ID
    /**
     * Stored as given with no range check. An unset value reads 0, which is neither of the two
     * listed codes.
     */
    private int type;//类型：1：联赛 2：杯赛
    private String name_zh_tra_abbr;//中文简称
    private String pic;//图标
    private String country;//国家
    private String area;//区域
    /**
     * Kept apart from seasonList: no code here checks that this id appears in that list or that it
     * agrees with current_season_name.
     */
    private long current_season_id;//当前赛季ID
    private String current_season_name;//当前赛季
    /**
     * Null until setSeasonList is called. The setter keeps the caller's list object, so later
     * changes to that list show through the getter.
     */
    private List<FootballSeasonChildModel> seasonList;//赛季列表
    /**
     * A single match, not a list. It stays null when never set.
     */
    private FootballMatchChildModel matchModel;//最近比赛

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName_zh_tra_abbr() {
        return name_zh_tra_abbr;
    }

    public void setName_zh_tra_abbr(String name_zh_tra_abbr) {
        this.name_zh_tra_abbr = name_zh_tra_abbr;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public FootballMatchChildModel getMatchModel() {
        return matchModel;
    }

    public void setMatchModel(FootballMatchChildModel matchModel) {
        this.matchModel = matchModel;
    }
}
