/*
 * One tab on the match detail screen: numeric id, name, and whether it is shown.
 */
package com.pritetix.oneball.mvp.model;

//详情标签
public class MatchTabModel {
    private int id;//标签ID
    private String name;//标签名称
    private boolean show;//是否显示

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
