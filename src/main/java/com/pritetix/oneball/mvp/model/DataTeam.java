/*
 * Holds one team's profile as plain strings, its previous and next Schedule, and its Player list.
 * Only playerList is initialised, to an empty ArrayList; every other field, including both
 * schedules, stays null until set. Getters return stored references, and setters keep what they
 * are given, with no validation or copying.
 */
package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class DataTeam {

    private String id;
    private String lsID;//联赛ID
    private String leagueName;//联赛名称
    /**
     * b, e and g are plain strings, read and written only through getB, getE and getG and their
     * setters.
     */
    private String b;//一助教
    private String Area;//地区
    private String e;//二助教
    private String Capacity;//球场可容纳
    private String g;//三助教
    private String gym;//主场
    private String Found;//成立时间
    private String URL;//主席
    private String addr;//总经理
    private String Flag;//球衣颜色
    private String master;//主帅
    /**
     * A full Schedule object rather than a string; it is null until setScheduleOld runs.
     */
    private Schedule scheduleOld;//上轮比赛
    private Schedule scheduleNew;//下轮比赛

    private List<Player> playerList = new ArrayList<>();

    public String getLsID() {
        return lsID;
    }

    public void setLsID(String lsID) {
        this.lsID = lsID;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getArea() {
        return Area;
    }

    /**
     * Capitalised fields such as Area, Capacity, Found and Flag are assigned without "this."
     * because the lowercase parameter already has a different name.
     */
    public void setArea(String area) {
        Area = area;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public String getGym() {
        return gym;
    }

    public void setGym(String gym) {
        this.gym = gym;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFound() {
        return Found;
    }

    public void setFound(String found) {
        Found = found;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getURL() {
        return URL;
    }

    /**
     * Here the parameter has the field's exact name URL, so "this." is required; without it the
     * parameter would be assigned to itself.
     */
    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public List<Player> getPlayerList() {
        return playerList;
    }

    /**
     * Passing null replaces the initial empty list, after which getPlayerList returns null.
     */
    public void setPlayerList(List<Player> playerList) {
        this.playerList = playerList;
    }

    public Schedule getScheduleOld() {
        return scheduleOld;
    }

    public void setScheduleOld(Schedule scheduleOld) {
        this.scheduleOld = scheduleOld;
    }

    public Schedule getScheduleNew() {
        return scheduleNew;
    }

    public void setScheduleNew(Schedule scheduleNew) {
        this.scheduleNew = scheduleNew;
    }
}
