/*
 * One message entry: its category code and name, the message text and the time.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//消息
public class SportsMessageRecord {
    /**
     * Only 1 and 2 are named. classifyName carries the display text separately, so the two can
     * disagree.
     */
    private int classifyId;//分类：1：公告 2：资讯
    private String classifyName;//分类名称
    private String messageName;//消息内容
    /**
     * The same Date object is passed in and out, not copied.
     */
    private Date createTime;//时间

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

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
