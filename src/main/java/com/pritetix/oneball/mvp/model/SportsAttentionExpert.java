/*
 * Carries one follow record: ids for the record, the expert, the user and a second expert id;
 * audit fields for creation and update; two sets of expert name, nick and photo fields; and three
 * int fields. It only stores values, and nothing here links the two sets of expert fields or
 * checks that the ids match.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

/**
 * Function:球赛专家关注
 */

public class SportsAttentionExpert {

    private String attentionId;
    /**
     * attentionState is a boxed Integer and can be null, unlike attentionType, which reads 0 when
     * never set; compare it with equals, or unbox it only after a null check.
     */
    private Integer attentionState;
    private String expertId;
    private String userId;
    private String expertIdAttention;
    /**
     * The Date getters and setters pass the same mutable Date object in and out, so changing a
     * Date taken from getUpdateTime or getCreateTime also changes this record.
     */
    private Date updateTime;
    private String updateUser;
    private Date createTime;
    private String createUser;
    private String expertName;
    private String expertNick;
    private String expertPhoto;
    private String expertIntroduction;
    private String expertIdName;
    private String expertIdNick;
    private String expertIdPhoto;
    private int expertAttention;//关注人数
    private int expertProgram;//专家方案数量
    private int attentionType;//关注与被关注

    public int getAttentionType() {
        return attentionType;
    }

    public void setAttentionType(int attentionType) {
        this.attentionType = attentionType;
    }

    /**
     * expertAttention and expertProgram each have two setters, one taking int and one taking
     * Integer. Java picks the int overload for an int argument and the Integer overload for a
     * boxed one. Both write the same int field.
     */
    public void setExpertAttention(int expertAttention) {
        this.expertAttention = expertAttention;
    }

    public void setExpertProgram(int expertProgram) {
        this.expertProgram = expertProgram;
    }

    public String getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public Integer getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(Integer attentionState) {
        this.attentionState = attentionState;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExpertIdAttention() {
        return expertIdAttention;
    }

    public void setExpertIdAttention(String expertIdAttention) {
        this.expertIdAttention = expertIdAttention;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertNick() {
        return expertNick;
    }

    public void setExpertNick(String expertNick) {
        this.expertNick = expertNick;
    }

    public String getExpertPhoto() {
        return expertPhoto;
    }

    public void setExpertPhoto(String expertPhoto) {
        this.expertPhoto = expertPhoto;
    }

    /**
     * The int field is boxed on return, so this getter never returns null and yields 0 when
     * nothing was set.
     */
    public Integer getExpertAttention() {
        return expertAttention;
    }

    /**
     * Passing null here throws NullPointerException because the value is unboxed into the int
     * field; the int overload cannot receive null at all.
     */
    public void setExpertAttention(Integer expertAttention) {
        this.expertAttention = expertAttention;
    }

    public Integer getExpertProgram() {
        return expertProgram;
    }

    public void setExpertProgram(Integer expertProgram) {
        this.expertProgram = expertProgram;
    }

    public String getExpertIntroduction() {
        return expertIntroduction;
    }

    public void setExpertIntroduction(String expertIntroduction) {
        this.expertIntroduction = expertIntroduction;
    }

    public String getExpertIdName() {
        return expertIdName;
    }

    public void setExpertIdName(String expertIdName) {
        this.expertIdName = expertIdName;
    }

    public String getExpertIdNick() {
        return expertIdNick;
    }

    public void setExpertIdNick(String expertIdNick) {
        this.expertIdNick = expertIdNick;
    }

    public String getExpertIdPhoto() {
        return expertIdPhoto;
    }

    public void setExpertIdPhoto(String expertIdPhoto) {
        this.expertIdPhoto = expertIdPhoto;
    }
}
