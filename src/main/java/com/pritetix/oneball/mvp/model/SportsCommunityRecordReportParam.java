/*
 * Parameters for reporting a single reply: which reply, the reason given and the reporting user.
 */
package com.pritetix.oneball.mvp.model;

//举报回复
public class SportsCommunityRecordReportParam {
    private String recordId;//回复ID
    /**
     * Free text. Nothing here limits its length or requires it to be set.
     */
    private String reportReason;//举报原因
    private String userId;//用户ID

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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
