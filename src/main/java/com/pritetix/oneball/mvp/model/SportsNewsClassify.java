/*
 * One news category: its int ID and display name, the same pair that SportsNews carries for each
 * article.
 */
package com.pritetix.oneball.mvp.model;

//资讯分类
public class SportsNewsClassify {
    private int classifyId;//分类ID
    private String classifyName;//分类名称

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
