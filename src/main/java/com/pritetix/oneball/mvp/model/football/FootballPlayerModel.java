/*
 * Mutable holder for one player's detail data. It holds identity and profile text, the current
 * club as a team summary, the current season and a season list, plus two nested record lists:
 * transfers, each linking a from-team and a to-team summary, and honours, each tied to a season
 * string and a team summary. Accessors only read or assign fields with no checks, so lists and
 * nested objects are shared by reference with whoever set them. Most profile values are kept as
 * strings ready for display, not as parsed numbers.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

//足球球员
public class FootballPlayerModel {
    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long id;//球员ID
    private String name_zh;//中文名称
    private String pic;//头像
    /**
     * Team summary, not a full team model. It stays null until set.
     */
    private FootballTeamChildModel teamModel;//所在球队
    /**
     * Free text. Nothing here maps it to a position code.
     */
    private String position;//位置
    /**
     * Stored as text, so values keep whatever format they arrived in.
     */
    private String number;//球衣号
    /**
     * A display string, with no currency or number parsing done in this class.
     */
    private String value;//身价
    private String country;//国籍
    /**
     * Kept as an unparsed string. No date type or format is enforced here.
     */
    private String birthday;//生日
    /**
     * Height and weight are strings, so units and formatting come in with the value.
     */
    private String height;//身高
    private String weight;//体重
    /**
     * An int code that is stored unchecked. This class gives no meaning for its values, and an
     * unset field reads 0.
     */
    private int feet;//惯用脚
    /**
     * Null or any text. Nothing here treats an empty value as meaning the player is fit.
     */
    private String suspend_reason;//伤停
    /**
     * Set apart from seasonList: nothing checks that this id is one of the listed seasons or
     * matches current_season_name.
     */
    private long current_season_id;//当前赛季ID
    private String current_season_name;//当前赛季
    /**
     * Null until set. The caller's list object is kept as it is.
     */
    private List<FootballSeasonChildModel> seasonList;//赛季列表
    /**
     * List of transfer records in whatever order the caller set. Nothing here sorts it by date.
     */
    private List<career> career;//转会
    /**
     * List of honour records. It is never filled or defaulted by this class.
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

    public FootballTeamChildModel getTeamModel() {
        return teamModel;
    }

    public void setTeamModel(FootballTeamChildModel teamModel) {
        this.teamModel = teamModel;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public int getFeet() {
        return feet;
    }

    public void setFeet(int feet) {
        this.feet = feet;
    }

    public String getSuspend_reason() {
        return suspend_reason;
    }

    public void setSuspend_reason(String suspend_reason) {
        this.suspend_reason = suspend_reason;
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

    //转会
    public static class career {
        /**
         * Both ends are team summaries and either can be left null.
         */
        private FootballTeamChildModel teamFromModel;//转出球队
        private FootballTeamChildModel teamToModel;//转入球队
        /**
         * A raw string, compared or sorted only as text if anything orders records by it.
         */
        private String transfer_date;//转会时间
        /**
         * Display text. This class does no numeric parsing.
         */
        private String transfer_fee;//转会费

        public FootballTeamChildModel getTeamFromModel() {
            return teamFromModel;
        }

        public void setTeamFromModel(FootballTeamChildModel teamFromModel) {
            this.teamFromModel = teamFromModel;
        }

        public FootballTeamChildModel getTeamToModel() {
            return teamToModel;
        }

        public void setTeamToModel(FootballTeamChildModel teamToModel) {
            this.teamToModel = teamToModel;
        }

        public String getTransfer_date() {
            return transfer_date;
        }

        public void setTransfer_date(String transfer_date) {
            this.transfer_date = transfer_date;
        }

        public String getTransfer_fee() {
            return transfer_fee;
        }

        public void setTransfer_fee(String transfer_fee) {
            this.transfer_fee = transfer_fee;
        }
    }

    //荣誉
    public static class honor {
        private String honor_zh;//荣誉名称
        /**
         * Season as plain text, separate from any season id used elsewhere in the model.
         */
        private String season;//赛季
        /**
         * The team the honour was won with, which may differ from the player's current teamModel.
         */
        private FootballTeamChildModel teamModel;//球队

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

        public FootballTeamChildModel getTeamModel() {
            return teamModel;
        }

        public void setTeamModel(FootballTeamChildModel teamModel) {
            this.teamModel = teamModel;
        }
    }
}
