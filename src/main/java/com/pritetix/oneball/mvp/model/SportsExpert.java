/*
 * Holds one expert's profile, win and return counters, latest result string, the viewing user's
 * follow state, recent statistics for each sport, and one page of the expert's programs. Every
 * method reads or writes exactly one field, with no validation, derivation or copying. The nested
 * matchList type carries paging counters and a list of records, and records is a
 * SportsMatchProgram with nothing added. Primitive fields default to 0 or false when unset, while
 * the wrapper fields default to null, so callers must handle both kinds of "unset".
 */
package com.pritetix.oneball.mvp.model;

import java.util.Date;
import java.util.List;

public class SportsExpert {
    /* referral_expert 推介专家 */
    private int matchType;//比赛类型：1：篮球   2：足球
    private String expertId;//专家ID
    private String userId;//用户ID
    /**
     * Because this is an Integer, it can hold null or any other number besides the two listed
     * states, and the setter accepts all of them.
     */
    private Integer expertState;//专家状态：1：开启中  2：暂停开启
    private String expertName;//专家姓名
    private String expertArea;
    private String expertIntroduction;
    private String expertContent;
    private String expertUrl;//专家头像
    private String expertReason;//推介原因
    /**
     * These counts and percentages are whole numbers stored as given. Nothing here keeps right
     * plus error equal to the program count, or recomputes the win rate when the counts change.
     */
    private Integer expertAttention;//关注人数
    private Integer expertProgram;//推方数
    private Integer expertProgramRight;//正确数
    private Integer expertProgramError;//错误数
    private Integer expertWinRate;//胜率（%）
    private Integer expertReturnRate;//回报率（%）
    /**
     * The return base and total are Strings, unlike the Integer rates, so they must be parsed
     * before any arithmetic; a null or non-numeric value fails at that point.
     */
    private String expertReturnBase;//回报基数
    private String expertReturnTotal;//回报总计
    /**
     * The results are one comma-separated String, and callers split it themselves; it stays null
     * until it is set.
     */
    private String expertResults;//胜负结果：-109.10,-109.10,-109.10
    private Integer expertStreak;//最新连取
    private Date createTime;
    private String creatUser;
    private Date updateTime;
    private String updateUser;
    /*用户信息*/
    private String userName;
    private String userNick;
    private String userPhoto;
    /**
     * attentionId and the boolean attention further down are set separately, and nothing keeps
     * them consistent with each other.
     */
    private String attentionId;
    /*足球篮球近段推方状态*/
    private SportsMatchStatisticsRecent football;
    private SportsMatchStatisticsRecent basketball;

    /**
     * The field and its nested type share the name matchList; Java tells them apart by context,
     * and the accessors spell the type as SportsExpert.matchList.
     */
    private matchList matchList;

    /**
     * This is a non-static inner class, so an instance can only be created through an enclosing
     * SportsExpert, as in expert.new matchList().
     */
    public class matchList {
        /**
         * The paging numbers are stored as given, and none is derived from another: setting total
         * 25 and size 10 leaves pages at whatever was last set.
         */
        private int current;
        private int pages;
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * Stays null until setRecords is called; the setter keeps the caller's list reference, so
         * later changes to that list show up here.
         */
        private List<records> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<records> getRecords() {
            return records;
        }

        public void setRecords(List<records> records) {
            this.records = records;
        }

        /**
         * This is an inner class of an inner class, so creating one needs a matchList instance. It
         * declares no members, so each record carries exactly the fields of SportsMatchProgram.
         */
        public class records extends SportsMatchProgram{

        }
    }
    /**
     * Defaults to false; as a boolean property, it is read through isAttention rather than a
     * get-prefixed method.
     */
    private boolean attention;

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getExpertProgramState() {
        return expertProgramState;
    }

    public void setExpertProgramState(String expertProgramState) {
        this.expertProgramState = expertProgramState;
    }

    /**
     * Declared after its own accessors, which Java allows. It is a free-form String with no format
     * enforced.
     */
    private String expertProgramState;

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

    public Integer getExpertState() {
        return expertState;
    }

    public void setExpertState(Integer expertState) {
        this.expertState = expertState;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertArea() {
        return expertArea;
    }

    public void setExpertArea(String expertArea) {
        this.expertArea = expertArea;
    }

    public String getExpertIntroduction() {
        return expertIntroduction;
    }

    public void setExpertIntroduction(String expertIntroduction) {
        this.expertIntroduction = expertIntroduction;
    }

    public String getExpertContent() {
        return expertContent;
    }

    public void setExpertContent(String expertContent) {
        this.expertContent = expertContent;
    }

    public String getExpertUrl() {
        return expertUrl;
    }

    public void setExpertUrl(String expertUrl) {
        this.expertUrl = expertUrl;
    }

    public String getExpertReason() {
        return expertReason;
    }

    public void setExpertReason(String expertReason) {
        this.expertReason = expertReason;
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

    public Integer getExpertProgramRight() {
        return expertProgramRight;
    }

    public void setExpertProgramRight(Integer expertProgramRight) {
        this.expertProgramRight = expertProgramRight;
    }

    public Integer getExpertProgramError() {
        return expertProgramError;
    }

    public void setExpertProgramError(Integer expertProgramError) {
        this.expertProgramError = expertProgramError;
    }

    public Integer getExpertWinRate() {
        return expertWinRate;
    }

    public void setExpertWinRate(Integer expertWinRate) {
        this.expertWinRate = expertWinRate;
    }

    public Integer getExpertReturnRate() {
        return expertReturnRate;
    }

    public void setExpertReturnRate(Integer expertReturnRate) {
        this.expertReturnRate = expertReturnRate;
    }

    public String getExpertReturnBase() {
        return expertReturnBase;
    }

    public void setExpertReturnBase(String expertReturnBase) {
        this.expertReturnBase = expertReturnBase;
    }

    public String getExpertReturnTotal() {
        return expertReturnTotal;
    }

    public void setExpertReturnTotal(String expertReturnTotal) {
        this.expertReturnTotal = expertReturnTotal;
    }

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreatUser() {
        return creatUser;
    }

    public void setCreatUser(String creatUser) {
        this.creatUser = creatUser;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public SportsMatchStatisticsRecent getFootball() {
        return football;
    }

    public void setFootball(SportsMatchStatisticsRecent football) {
        this.football = football;
    }

    public SportsMatchStatisticsRecent getBasketball() {
        return basketball;
    }

    public void setBasketball(SportsMatchStatisticsRecent basketball) {
        this.basketball = basketball;
    }

    /**
     * Returns the held instance itself, so any change made through it affects this expert.
     */
    public SportsExpert.matchList getMatchList() {
        return matchList;
    }

    public void setMatchList(SportsExpert.matchList matchList) {
        this.matchList = matchList;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}
