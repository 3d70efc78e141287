/*
 * Describes one program attached to a match: its identity, lifecycle state, type, review status,
 * required points, result and odds. Alongside these sit league details, expert details, the
 * viewer's photo and follow flag, recent-performance figures and an embedded SportsMatch. Every
 * method only reads or writes its field. SportsExpert.matchList.records extends this class without
 * additions, so the records in an expert's page list carry exactly these fields.
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;

public class SportsMatchProgram {
    
    /* 推方 */ 
    
    private String programId;//id
    private String programName;//标题名称
    private String programTitle;//题目
    private String recordId;//记录Id
    private String expertId;//专家Id
    private String userId;//作者
    private Integer matchId;//比赛Id
    private Date matchTime;//比赛开赛时间
    /**
     * programState, programType, programCheck and programResult are Integer codes; their setters
     * accept null and values outside the listed codes without complaint.
     */
    private Integer programState;//推方状态：1：等待开赛 2：正在进行 3：完场
    private Integer programType;//推方类型：1：免费 2：付费 3：特邀 4：专家
    private Integer programCheck;//审核状态：1：审核通过 2：审核拒绝 3：审核中
    private String programContent;//推方正文
    /**
     * The required points and the program points are separate Integers, and nothing here links or
     * checks one against the other.
     */
    private Integer programIntegral;//所需积分
    private Integer programIntegralNum;//推方积分
    private Integer programResult;//推方结果：1：胜 2：负 3：走水
    /**
     * The odds are stored as a String and must be parsed before any arithmetic.
     */
    private String programOdds;//推方赔率
    private Date createTime;
    private String createUser;
    private Date updateTime;
    private String updateUser;
    private Integer leagueId;
    private String leagueName;//联赛名称
    private String leagueLogo;//联赛图标
    /**
     * This matchType is an Integer with four listed codes, while SportsExpert and
     * SportsMatchStatisticsRecent use a primitive int. Passing a null from here to their setters
     * therefore throws NullPointerException on unboxing.
     */
    private Integer matchType;//比赛类型：1：篮球 2：足球 3:心水 4:推单

    /*专家信息*/
    private String expertName;//专家姓名
    /**
     * These expert fields are copies held in this object; nothing ties them to a SportsExpert
     * instance, so the two can disagree.
     */
    private String expertNick;
    private String expertPhoto;//作者头像
    private Integer expertAttention;//推方关注
    private Integer expertProgram;//推方数
    private String expertIntroduction;//个人简介

    /*查看信息*/
    private String userPhoto;//用户头像
     /**
      * Defaults to false and is read through isAttention.
      */
     private boolean attention;

    /*近期推方状态*/
    private Integer programCheckRight;
    /**
     * Same name and String type as SportsExpert.expertProgramState, with no format enforced.
     */
    private String expertProgramState;

    /*专家近期状态*/
    private Integer expertReturnRate;//7日内回报率
    private Integer expertStreak;//最新连取
    /**
     * Holds the same kind of comma-separated result string as SportsExpert.expertResults, and
     * stays null until set.
     */
    private String expertResults;//胜负结果：-109.10,-109.10,-109.10



    public String getExpertResults() {
        return expertResults;
    }

    public void setExpertResults(String expertResults) {
        this.expertResults = expertResults;
    }

    public Integer getExpertStreak() {
        return expertStreak;
    }

    public void setExpertStreak(Integer expertStreak) {
        this.expertStreak = expertStreak;
    }

    public Integer getExpertReturnRate() {
        return expertReturnRate;
    }

    public void setExpertReturnRate(Integer expertReturnRate) {
        this.expertReturnRate = expertReturnRate;
    }

    public String getExpertProgramState() {
        return expertProgramState;
    }

    public void setExpertProgramState(String expertProgramState) {
        this.expertProgramState = expertProgramState;
    }

    /*比赛信息*/
    private SportsMatch sportsMatch;

    public Integer getProgramCheckRight() {
        return programCheckRight;
    }

    public void setProgramCheckRight(Integer programCheckRight) {
        this.programCheckRight = programCheckRight;
    }

    public SportsMatch getSportsMatch() {
        return sportsMatch;
    }

    public void setSportsMatch(SportsMatch sportsMatch) {
        this.sportsMatch = sportsMatch;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public Date getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(Date matchTime) {
        this.matchTime = matchTime;
    }

    public Integer getProgramState() {
        return programState;
    }

    public void setProgramState(Integer programState) {
        this.programState = programState;
    }

    public Integer getProgramType() {
        return programType;
    }

    public void setProgramType(Integer programType) {
        this.programType = programType;
    }

    public Integer getProgramCheck() {
        return programCheck;
    }

    public void setProgramCheck(Integer programCheck) {
        this.programCheck = programCheck;
    }

    public String getProgramContent() {
        return programContent;
    }

    public void setProgramContent(String programContent) {
        this.programContent = programContent;
    }

    public Integer getProgramIntegral() {
        return programIntegral;
    }

    public void setProgramIntegral(Integer programIntegral) {
        this.programIntegral = programIntegral;
    }

    public Integer getProgramIntegralNum() {
        return programIntegralNum;
    }

    public void setProgramIntegralNum(Integer programIntegralNum) {
        this.programIntegralNum = programIntegralNum;
    }

    public Integer getProgramResult() {
        return programResult;
    }

    public void setProgramResult(Integer programResult) {
        this.programResult = programResult;
    }

    public String getProgramOdds() {
        return programOdds;
    }

    public void setProgramOdds(String programOdds) {
        this.programOdds = programOdds;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Integer leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public void setLeagueLogo(String leagueLogo) {
        this.leagueLogo = leagueLogo;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertNick() {
        return expertNick;
    }

    public void setExpertNick(String expertNick) {
        this.expertNick = expertNick;
    }

    public String getExpertPhoto() {
        return expertPhoto;
    }

    public void setExpertPhoto(String expertPhoto) {
        this.expertPhoto = expertPhoto;
    }

    public Integer getExpertAttention() {
        return expertAttention;
    }

    public void setExpertAttention(Integer expertAttention) {
        this.expertAttention = expertAttention;
    }

    public Integer getExpertProgram() {
        return expertProgram;
    }

    public void setExpertProgram(Integer expertProgram) {
        this.expertProgram = expertProgram;
    }

    public String getExpertIntroduction() {
        return expertIntroduction;
    }

    public void setExpertIntroduction(String expertIntroduction) {
        this.expertIntroduction = expertIntroduction;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}
