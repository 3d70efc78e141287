/*
 * One community post: its identity, category, title, body and attached image URLs, along with
 * counters, the viewer's like and follow flags, author details and publish time. All fields are
 * independent, and no setter updates any other field.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//帖子
public class SportsCommunity {
    /**
     * The post ID is text, while the category uses an int ID.
     */
    private String communityId;//帖子ID
    private int communityTypeId;//社区分类ID
    private String communityName;//标题
    private String communityContent;//正文
    /**
     * Several image URLs sit in one string joined by commas, so "u1,u2" split on "," yields two
     * entries. The field is null until set, so check it before splitting.
     */
    private String communityUrls;//图片(逗号分隔)
    private int communityRead;//阅读数
    private int communityReviews;//回复数
    /**
     * Counts are ints starting at 0. setLike doesn't change communityLike, so a local like toggle
     * must update both: flipping like to true with a count of 7 needs the count set to 8
     * separately.
     */
    private int communityLike;//点赞数
    private boolean like;//是否点赞
    private boolean attention;//是否关注作者
    private String userId;//作者ID
    private String userNick;//作者昵称
    private String userPhoto;//作者头像
    /**
     * The getter and setter pass the same Date object in and out without copying, so changing it
     * through either one changes the time stored here.
     */
    private Date createTime;//发布时间

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public int getCommunityTypeId() {
        return communityTypeId;
    }

    public void setCommunityTypeId(int communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityContent() {
        return communityContent;
    }

    public void setCommunityContent(String communityContent) {
        this.communityContent = communityContent;
    }

    public String getCommunityUrls() {
        return communityUrls;
    }

    public void setCommunityUrls(String communityUrls) {
        this.communityUrls = communityUrls;
    }

    public int getCommunityRead() {
        return communityRead;
    }

    public void setCommunityRead(int communityRead) {
        this.communityRead = communityRead;
    }

    public int getCommunityReviews() {
        return communityReviews;
    }

    public void setCommunityReviews(int communityReviews) {
        this.communityReviews = communityReviews;
    }

    public int getCommunityLike() {
        return communityLike;
    }

    public void setCommunityLike(int communityLike) {
        this.communityLike = communityLike;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
