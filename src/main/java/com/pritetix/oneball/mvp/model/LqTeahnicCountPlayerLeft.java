/*
 * A basketball player's id and name for the left column. Both are set at construction and can be
 * changed with the setters.
 */
package com.pritetix.oneball.mvp.model;

//篮球球员(左侧列)
public class LqTeahnicCountPlayerLeft {
    private String id;//球员ID
    private String name;//球员名称

    public LqTeahnicCountPlayerLeft(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
