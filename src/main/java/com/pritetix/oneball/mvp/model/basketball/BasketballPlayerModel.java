/*
 * Describes a basketball player in full: identity and photo, position and body data, shirt number
 * and market value, the current season with a list of seasons, and two nested lists for career
 * stints and honors. The nested career class pairs a season label with a short team model. The
 * nested honor class pairs an honor name and season with a short league model. Everything is plain
 * mutable data with no derived values.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.List;

//篮球球员
public class BasketballPlayerModel {
    private long id;//球员ID
    private String name_zh;//中文名称
    private String pic;//头像
    /**
     * Position, birthday, height, weight, number and value are all kept as text. They are
     * displayed as given, and sorting or arithmetic on them needs parsing first, e.g. "2.06" to a
     * number.
     */
    private String position;//位置
    private String birthday;//生日
    private String height;//身高
    private String weight;//体重
    private String number;//球衣号
    private String value;//身价
    /**
     * As in the team and league models, the current season id and name are stored apart from
     * seasonList, with no check that they agree.
     */
    private long current_season_id;//当前赛季ID
    private String current_season_name;//当前赛季
    private List<BasketballSeasonChildModel> seasonList;//赛季列表
    /**
     * Inside this class, the type name career resolves to the nested static class below. The field
     * sharing that name is legal because Java keeps type and variable names in separate
     * namespaces.
     */
    private List<career> career;//生涯
    /**
     * The element type is the nested honor class, whose own honor_zh field holds the honor's name.
     * The outer field named honor is the list of those entries.
     */
    private List<honor> honor;//荣誉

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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public List<BasketballSeasonChildModel> getSeasonList() {
        return seasonList;
    }

    public void setSeasonList(List<BasketballSeasonChildModel> seasonList) {
        this.seasonList = seasonList;
    }

    public List<career> getCareer() {
        return career;
    }

    public void setCareer(List<career> career) {
        this.career = career;
    }

    public List<honor> getHonor() {
        return honor;
    }

    public void setHonor(List<honor> honor) {
        this.honor = honor;
    }

    //生涯
    public static class career {
        /**
         * The season is a free-text label, not a season id, so it cannot be matched against the
         * season list's ids directly.
         */
        private String season;//赛季
        /**
         * Holds the short team model. It is null until set, so code rendering the stint's team
         * must check for null first.
         */
        private BasketballTeamChildModel teamModel;//球队

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public BasketballTeamChildModel getTeamModel() {
            return teamModel;
        }

        public void setTeamModel(BasketballTeamChildModel teamModel) {
            this.teamModel = teamModel;
        }
    }

    //荣誉
    public static class honor {
        /**
         * The honor's name.
         */
        private String honor_zh;//荣誉名称
        private String season;//赛季
        /**
         * Holds the short league model and is null until set.
         */
        private BasketballLeagueChildModel leagueModel;//联赛

        public String getHonor_zh() {
            return honor_zh;
        }

        public void setHonor_zh(String honor_zh) {
            this.honor_zh = honor_zh;
        }

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public BasketballLeagueChildModel getLeagueModel() {
            return leagueModel;
        }

        public void setLeagueModel(BasketballLeagueChildModel leagueModel) {
            this.leagueModel = leagueModel;
        }
    }
}
