/*
 * The short form of a basketball player: id, Chinese name and photo, kept as three plain fields.
 */
package com.pritetix.oneball.mvp.model.basketball;

//篮球球员(子类)
public class BasketballPlayerChildModel {
    /**
     * A primitive long, so an unset player reads 0 rather than null.
     */
    private long id;//球员ID
    private String name_zh;//中文名称
    private String pic;//头像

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
}
