/*
 * One like or unlike event: what kind of item was liked, which item by ID and name, who acted,
 * whether it was a like or a cancellation, and when.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

//点赞记录
public class SportsLikeRecord {
    /**
     * The type says how to read recordId: with type 3 it names a post, with type 4 a post reply,
     * and so on. Codes outside 1 to 4 are not defined here.
     */
    private int likeType;//点赞类型：1：资讯 2：资讯评论 3：帖子 4：帖子回复
    private String recordId;//记录ID
    private String recordName;//记录名称
    private String userIdLike;//点赞用户ID
    /**
     * Only 1 and 2 are named; a record never given a state reads 0.
     */
    private int likeState;//点赞状态：1：点赞 2：取消
    private String userIdNick;//点赞用户昵称
    private String userIdPhoto;//点赞用户头像
    /**
     * The same Date object goes in and out with no copy.
     */
    private Date createTime;//点赞时间

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getUserIdLike() {
        return userIdLike;
    }

    public void setUserIdLike(String userIdLike) {
        this.userIdLike = userIdLike;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public String getUserIdNick() {
        return userIdNick;
    }

    public void setUserIdNick(String userIdNick) {
        this.userIdNick = userIdNick;
    }

    public String getUserIdPhoto() {
        return userIdPhoto;
    }

    public void setUserIdPhoto(String userIdPhoto) {
        this.userIdPhoto = userIdPhoto;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
