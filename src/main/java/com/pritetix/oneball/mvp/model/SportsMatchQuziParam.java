/*
 * Carries the parameters of one quzi entry: its id, record, user, state, type, review status,
 * required points, result and odds, with plain accessors only. Its listed state codes start at 0,
 * while SportsMatchProgram's programState codes start at 1, so a value moved between the two must
 * be mapped rather than copied.
 */
package com.pritetix.oneball.mvp.model;

public class SportsMatchQuziParam {
    
    private String quziId;//推方ID
    private String recordId;//记录ID
    private String userId;//用户ID
    private Integer quziState;//推方状态：0：未开始  1：正进行  2：已结束
    private Integer quziType;//推方类型：1 免费推方 2付费推方 3邀请推方 4专家推方
    private Integer quziCheck;//审核状态：1 审核通过 2 审核拒绝 3 审核中
    private Integer quziIntegral;//所需积分
    /**
     * The result and the other codes are nullable Integers that the setters store unchecked; the
     * odds are a String and must be parsed before use in arithmetic.
     */
    private Integer quziResult;//结果：1:胜 2 负 3 走水
    private String quziOdds;//赔率

    public String getQuziId() {
        return quziId;
    }

    public void setQuziId(String quziId) {
        this.quziId = quziId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getQuziState() {
        return quziState;
    }

    public void setQuziState(Integer quziState) {
        this.quziState = quziState;
    }

    public Integer getQuziType() {
        return quziType;
    }

    public void setQuziType(Integer quziType) {
        this.quziType = quziType;
    }

    public Integer getQuziCheck() {
        return quziCheck;
    }

    public void setQuziCheck(Integer quziCheck) {
        this.quziCheck = quziCheck;
    }

    public Integer getQuziIntegral() {
        return quziIntegral;
    }

    public void setQuziIntegral(Integer quziIntegral) {
        this.quziIntegral = quziIntegral;
    }

    public Integer getQuziResult() {
        return quziResult;
    }

    public void setQuziResult(Integer quziResult) {
        this.quziResult = quziResult;
    }

    public String getQuziOdds() {
        return quziOdds;
    }

    public void setQuziOdds(String quziOdds) {
        this.quziOdds = quziOdds;
    }
}
