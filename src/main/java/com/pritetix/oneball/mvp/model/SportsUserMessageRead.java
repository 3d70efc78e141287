/*
 * Carries the unread-message counts shown to a user, split into likes, comments, followed users
 * and followed experts. Each is a plain int that reads 0 until set.
 */
package com.pritetix.oneball.mvp.model;

//未读消息
public class SportsUserMessageRead {
    /**
     * No total is kept. A caller that needs one adds the four fields, e.g. 2 + 3 + 0 + 1 = 6.
     */
    private int likeNum;//点赞
    private int commentNum;//评论
    private int userNum;//关注用户
    private int expertNum;//关注专家

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public int getExpertNum() {
        return expertNum;
    }

    public void setExpertNum(int expertNum) {
        this.expertNum = expertNum;
    }
}
