/*
 * Holds one basketball player's profile as plain String fields, each with a getter and setter that
 * store and return the value unchanged. No field is derived from another and none is validated, so
 * an unset field reads as null, and dates, sizes and money stay in whatever text form the caller
 * supplied.
 */
package com.pritetix.oneball.mvp.model;

public class LqPlayer {
    /**
     * Identifies the player record itself, separate from TeamID, which ties the player to a team.
     */
    private String id;

    /**
     * 球队ID
     */
    private String TeamID;


    /**
     * 号码
     */
    private String Number;
    /**
     * Name_F, Name_JS, Name_J and Name_E are four independent name slots, and setting one never
     * fills the others.
     */
    private String Name_F;

    private String Name_JS;
    private String Name_J;

    /**
     * 英文名
     */
    private String Name_E;

    private String Place;


    /**
     * 出生日期
     */
    private String Birthday;

    /**
     * 身高
     */
    private String Tallness;

    /**
     * 体重
     */
    private String Weight;
    /**
     * 照片
     */
    private String Photo;

    /**
     * NBA时间
     */
    private String NbaAge;
    /**
     * 工资
     */
    private String Salary;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        this.Number = number;
    }

    public String getName_F() {
        return Name_F;
    }

    public void setName_F(String name_F) {
        this.Name_F = name_F;
    }

    public String getName_JS() {
        return Name_JS;
    }

    public void setName_JS(String name_JS) {
        this.Name_JS = name_JS;
    }

    public String getName_J() {
        return Name_J;
    }

    public void setName_J(String name_J) {
        this.Name_J = name_J;
    }

    public String getName_E() {
        return Name_E;
    }

    public void setName_E(String name_E) {
        this.Name_E = name_E;
    }

    public String getTeamID() {
        return TeamID;
    }

    public void setTeamID(String teamID) {
        this.TeamID = teamID;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        this.Place = place;
    }

    /**
     * Returned as stored text, with no date parsing here, so its format depends entirely on
     * whoever set it.
     */
    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        this.Birthday = birthday;
    }

    /**
     * Tallness and Weight carry no units and are not checked as numbers, so callers must know the
     * unit and parse the text themselves.
     */
    public String getTallness() {
        return Tallness;
    }

    public void setTallness(String tallness) {
        this.Tallness = tallness;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        this.Weight = weight;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        this.Photo = photo;
    }

    public String getNbaAge() {
        return NbaAge;
    }

    public void setNbaAge(String nbaAge) {
        this.NbaAge = nbaAge;
    }

    /**
     * Salary is text, so any arithmetic or comparison needs parsing first.
     */
    public String getSalary() {
        return Salary;
    }

    public void setSalary(String salary) {
        this.Salary = salary;
    }
}
