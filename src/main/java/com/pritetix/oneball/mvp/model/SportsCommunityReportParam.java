/*
 * Parameters for reporting a single post: which post, the reason given and the reporting user.
 */
package com.pritetix.oneball.mvp.model;

//举报帖子
public class SportsCommunityReportParam {
    private String communityId;//帖子ID
    /**
     * Free text. Nothing here limits its length or requires it to be set.
     */
    private String reportReason;//举报原因
    private String userId;//用户ID

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
