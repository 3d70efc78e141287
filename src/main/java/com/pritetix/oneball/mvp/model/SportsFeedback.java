/*
 * One piece of user feedback: its type, text, image URLs, reply state and reply text, along with
 * the submitting user and the submission time.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//问题反馈
public class SportsFeedback {
    /**
     * No type codes are defined in this class, and an unset type reads 0.
     */
    private int feedbackType;//反馈类型
    private String feedbackContent;//反馈内容
    /**
     * Several image URLs are joined by commas in one string, so "u1,u2" split on "," gives two.
     * The field is null until set.
     */
    private String feedbackUrls;//图片(逗号分隔)
    /**
     * Only code 1 is named, and an unset state reads 0.
     */
    private int feedbackState;//状态：1：已回复
    /**
     * Nothing here ties the reply text to the state, so the text can be set while the state is
     * still not 1.
     */
    private String feedbackReason;//回复内容
    private String userId;//用户ID
    private String userNick;//用户昵称
    private String userPhoto;//用户头像
    private Date createTime;//反馈时间

    public int getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackUrls() {
        return feedbackUrls;
    }

    public void setFeedbackUrls(String feedbackUrls) {
        this.feedbackUrls = feedbackUrls;
    }

    public int getFeedbackState() {
        return feedbackState;
    }

    public void setFeedbackState(int feedbackState) {
        this.feedbackState = feedbackState;
    }

    public String getFeedbackReason() {
        return feedbackReason;
    }

    public void setFeedbackReason(String feedbackReason) {
        this.feedbackReason = feedbackReason;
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
