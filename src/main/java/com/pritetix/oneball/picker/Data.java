package com.pritetix.oneball.picker;

/**
 * One row of a wheel: the id handed back on pick and the text shown.
 */
public class Data {

    //编号
    private int id;
    //显示文字
    private String data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
