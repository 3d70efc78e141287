/*
 * Describes one football player for display, holding identity, several name variants, physical and
 * contract details, and team and country display fields, all as strings. It implements the adapter
 * library's MultiItemEntity, so a multi-type RecyclerView adapter can ask each list item for its
 * view type.
 */
package com.pritetix.oneball.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Player implements MultiItemEntity {

    /**
     * Two id fields exist, id and PlayerID, each with its own accessors; nothing here keeps them
     * equal, so code that matches players must pick one consistently.
     */
    private String id;//id
    private String PlayerID;//球员ID
    private String Name_J;//球员日语姓名
    private String Name_F;//球员繁体姓名
    private String Name_E;//球员英文姓名
    /**
     * Birthday, Tallness, Weight, value and Number are strings, not numbers or dates, so sorting
     * them compares text unless the caller parses them first; for example "9" sorts after "10".
     */
    private String Birthday;//出生日期
    private String Tallness;//身高
    private String Weight;//体重
    private String Country;//球员国籍
    private String CountryID;//国家ID
    private String Photo;//球员图片
    private String Health;//球员健康
    private String value;//球员价值
    private String feet;//惯用脚
    private String Introduce;//球员简介
    private String TeamID;//球队ID
    private String Place;//球员位置
    private String Number;//球员号码
    private String EndDateContract;//球员合同结束日期
    private String teamName;
    private String countryLogo;
    private String teamLogo;


    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlayerID() {
        return PlayerID;
    }

    /**
     * Capitalised fields let setters such as setPlayerID assign without this.; a parameter renamed
     * to the field's exact spelling would shadow it, and the setter would silently do nothing.
     */
    public void setPlayerID(String playerID) {
        PlayerID = playerID;
    }

    public String getName_J() {
        return Name_J;
    }

    public void setName_J(String name_J) {
        Name_J = name_J;
    }

    public String getName_F() {
        return Name_F;
    }

    public void setName_F(String name_F) {
        Name_F = name_F;
    }

    public String getName_E() {
        return Name_E;
    }

    public void setName_E(String name_E) {
        Name_E = name_E;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getTallness() {
        return Tallness;
    }

    public void setTallness(String tallness) {
        Tallness = tallness;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getCountryID() {
        return CountryID;
    }

    public void setCountryID(String countryID) {
        CountryID = countryID;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getHealth() {
        return Health;
    }

    public void setHealth(String health) {
        Health = health;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFeet() {
        return feet;
    }

    public void setFeet(String feet) {
        this.feet = feet;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getTeamID() {
        return TeamID;
    }

    public void setTeamID(String teamID) {
        TeamID = teamID;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getEndDateContract() {
        return EndDateContract;
    }

    public void setEndDateContract(String endDateContract) {
        EndDateContract = endDateContract;
    }

    public String getCountryLogo() {
        return countryLogo;
    }

    public void setCountryLogo(String countryLogo) {
        this.countryLogo = countryLogo;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    @Override
    public int getItemType() {
        // The constant 1 is the only view type this class reports. An adapter must register its
        // player layout under type 1, and any other item class in the same list needs a different
        // number to get a different layout.
        return 1;
    }
}
