/*
 * A follow relationship plus a profile summary of a user: who follows whom, whether the action is
 * a follow or an unfollow, and that user's nickname, photo, introduction and counts. It is a plain
 * data holder with no checks between fields.
 */
package com.pritetix.oneball.mvp.model;

//关注用户
public class SportsAttentionUser {
    private String attentionId;//关注ID
    /**
     * Only codes 1 and 2 are named. An object that was never given a type reads 0, which matches
     * neither.
     */
    private int attentionType;//关注类型：1：关注 2：取消
    /**
     * userId and userIdAttention are the two sides of the relation; swapping them reverses who
     * follows whom.
     */
    private String userId;//用户ID
    private String userIdAttention;//被关注用户ID
    private String userNick;//用户昵称
    private String userPhoto;//用户头像
    private String userIntroduction;//个人简介
    /**
     * Both counts are ints that read 0 until set, so an unset count can't be told apart from a
     * real zero.
     */
    private int userAttention;//关注数
    private int userNumPost;//发帖数

    public String getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public int getAttentionType() {
        return attentionType;
    }

    public void setAttentionType(int attentionType) {
        this.attentionType = attentionType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIdAttention() {
        return userIdAttention;
    }

    public void setUserIdAttention(String userIdAttention) {
        this.userIdAttention = userIdAttention;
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

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public int getUserAttention() {
        return userAttention;
    }

    public void setUserAttention(int userAttention) {
        this.userAttention = userAttention;
    }

    public int getUserNumPost() {
        return userNumPost;
    }

    public void setUserNumPost(int userNumPost) {
        this.userNumPost = userNumPost;
    }
}
