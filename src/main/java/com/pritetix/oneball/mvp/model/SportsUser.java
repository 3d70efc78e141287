/*
 * Describes one user of the app: login token and contact details, profile text and photo, invite
 * code and share data, points totals, sign-in streak, expert status, activity counters, follow
 * counts, whether the viewer follows this user, and the registration time. All fields are
 * independent, mutable and set one by one, and no method checks or derives one field from another.
 * Most numeric fields are boxed Integer, so an unset value is null rather than 0. The only
 * primitive flag is attention.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//用户
public class SportsUser {
    private String userId;//用户ID
    /**
     * The login token is stored as a plain string next to the profile data, so any copy or
     * serialized form of this object also carries it.
     */
    private String token;//登录令牌
    private String userPhone;//手机号
    private String userNick;//昵称
    private String userPhoto;//头像
    private String userEmail;//邮箱
    private String userIntroduction;//个人简介
    private String userCode;//邀请码
    private String userShareUrl;//分享地址
    private String userShareCode;//分享二维码
    /**
     * This and the other Integer counters stay null until set. Unboxing one into int arithmetic,
     * e.g. getUserIntegral() + 10, throws NullPointerException when it is null.
     */
    private Integer userIntegral;//积分
    /**
     * Today's points are kept apart from the running total, and nothing here keeps the two
     * consistent. Adding 5 to one does not change the other.
     */
    private Integer userIntegralToday;//今日积分
    private Integer userSign;//连续签到天数
    /**
     * Three states are defined: 0 means not an expert, 1 means the application is pending, and 2
     * means expert. Being boxed, the field can also be null, which matches none of the three.
     */
    private Integer userExpert;//专家：0：否 1：申请中 2：是
    private String expertId;//专家ID
    /**
     * Only 0 is given a meaning, which is to hide the entry. A null value has to be handled by the
     * caller before comparing, e.g. with equals rather than ==.
     */
    private Integer expertShow;//专家入口：0：隐藏
    private Integer userNumPost;//发帖数
    private Integer userNumPostComment;//帖子评论数
    private Integer userNumNewsComment;//资讯评论数
    private Integer userAttention;//关注数
    private Integer userFans;//粉丝数
    /**
     * A primitive boolean, unlike the counters around it, so an unset user reads as not followed.
     */
    private boolean attention;//是否已关注
    private Date createTime;//注册时间

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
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

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserShareUrl() {
        return userShareUrl;
    }

    public void setUserShareUrl(String userShareUrl) {
        this.userShareUrl = userShareUrl;
    }

    public String getUserShareCode() {
        return userShareCode;
    }

    public void setUserShareCode(String userShareCode) {
        this.userShareCode = userShareCode;
    }

    /**
     * Returns the stored Integer unchanged, possibly null, and applies no default.
     */
    public Integer getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(Integer userIntegral) {
        this.userIntegral = userIntegral;
    }

    public Integer getUserIntegralToday() {
        return userIntegralToday;
    }

    public void setUserIntegralToday(Integer userIntegralToday) {
        this.userIntegralToday = userIntegralToday;
    }

    public Integer getUserSign() {
        return userSign;
    }

    public void setUserSign(Integer userSign) {
        this.userSign = userSign;
    }

    public Integer getUserExpert() {
        return userExpert;
    }

    public void setUserExpert(Integer userExpert) {
        this.userExpert = userExpert;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public Integer getExpertShow() {
        return expertShow;
    }

    public void setExpertShow(Integer expertShow) {
        this.expertShow = expertShow;
    }

    public Integer getUserNumPost() {
        return userNumPost;
    }

    public void setUserNumPost(Integer userNumPost) {
        this.userNumPost = userNumPost;
    }

    public Integer getUserNumPostComment() {
        return userNumPostComment;
    }

    public void setUserNumPostComment(Integer userNumPostComment) {
        this.userNumPostComment = userNumPostComment;
    }

    public Integer getUserNumNewsComment() {
        return userNumNewsComment;
    }

    public void setUserNumNewsComment(Integer userNumNewsComment) {
        this.userNumNewsComment = userNumNewsComment;
    }

    public Integer getUserAttention() {
        return userAttention;
    }

    public void setUserAttention(Integer userAttention) {
        this.userAttention = userAttention;
    }

    public Integer getUserFans() {
        return userFans;
    }

    public void setUserFans(Integer userFans) {
        this.userFans = userFans;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * The Date reference is stored as given, so caller and user object share it.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
