/*
 * One reply under a community post. It holds the reply's identity and text, the post it belongs to
 * by ID and title, a like count and the viewer's like flag, the replying user's details and the
 * reply time.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//帖子回复
public class SportsCommunityRecord {
    /**
     * The reply ID is separate from the post ID below.
     */
    private String recordId;//回复ID
    /**
     * These two fields tie the reply back to its post. Nothing here checks that they agree with
     * each other.
     */
    private String communityId;//帖子ID
    private String communityName;//帖子标题
    private String recordContent;//回复内容
    private int recordLike;//点赞数
    /**
     * As in SportsCommunity, the like flag and the count are separate; setting one leaves the
     * other unchanged.
     */
    private boolean like;//是否点赞
    private String userId;//用户ID
    private String userNick;//用户昵称
    private String userPhoto;//用户头像
    /**
     * The same Date object is passed in and out with no copy.
     */
    private Date createTime;//回复时间

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public int getRecordLike() {
        return recordLike;
    }

    public void setRecordLike(int recordLike) {
        this.recordLike = recordLike;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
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
