/*
 * Mutable holder for a league summary with a numeric id, a short Chinese name and an icon string,
 * each read and written through a plain getter and setter with no checks.
 */
package com.pritetix.oneball.mvp.model.football;

//足球联赛(子类)
public class FootballLeagueChildModel {
    /**
     * Primitive long, so an id that was never set reads as 0, not null.
     */
    private long id;//联赛ID
    private String name_zh_abbr;//中文简称
    private String pic;//图标

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
}
