/*
 * Holds a user's invitation statistics: the total points from invitations, the points from
 * first-level and second-level invitees, and how many people were invited at each level, both
 * overall and in the current month. Every value is an independent int that reads 0 until set.
 */
package com.pritetix.oneball.mvp.model;

//邀请统计
public class SportsUserShare {
    /**
     * The total is stored rather than computed. Nothing here keeps it equal to shareIntegralOne
     * plus shareIntegralTwo, so with 120 and 30 the total reads 150 only if it was set to 150.
     */
    private int shareIntegralAll;//邀请总积分
    private int shareIntegralOne;//一级邀请积分
    private int shareIntegralTwo;//二级邀请积分
    /**
     * The first-level and second-level counts are tracked separately, and no combined headcount
     * exists. With 4 and 9, a caller wanting the sum computes 13 itself.
     */
    private int sharePeopleOne;//一级邀请人数
    private int sharePeopleTwo;//二级邀请人数
    /**
     * The monthly counts are separate fields, not derived from the overall counts, and nothing
     * checks that they stay at or below sharePeopleOne and sharePeopleTwo.
     */
    private int sharePeopleOneMonth;//本月一级邀请人数
    private int sharePeopleTwoMonth;//本月二级邀请人数

    public int getShareIntegralAll() {
        return shareIntegralAll;
    }

    public void setShareIntegralAll(int shareIntegralAll) {
        this.shareIntegralAll = shareIntegralAll;
    }

    public int getShareIntegralOne() {
        return shareIntegralOne;
    }

    public void setShareIntegralOne(int shareIntegralOne) {
        this.shareIntegralOne = shareIntegralOne;
    }

    public int getShareIntegralTwo() {
        return shareIntegralTwo;
    }

    public void setShareIntegralTwo(int shareIntegralTwo) {
        this.shareIntegralTwo = shareIntegralTwo;
    }

    public int getSharePeopleOne() {
        return sharePeopleOne;
    }

    public void setSharePeopleOne(int sharePeopleOne) {
        this.sharePeopleOne = sharePeopleOne;
    }

    public int getSharePeopleTwo() {
        return sharePeopleTwo;
    }

    public void setSharePeopleTwo(int sharePeopleTwo) {
        this.sharePeopleTwo = sharePeopleTwo;
    }

    public int getSharePeopleOneMonth() {
        return sharePeopleOneMonth;
    }

    public void setSharePeopleOneMonth(int sharePeopleOneMonth) {
        this.sharePeopleOneMonth = sharePeopleOneMonth;
    }

    public int getSharePeopleTwoMonth() {
        return sharePeopleTwoMonth;
    }

    public void setSharePeopleTwoMonth(int sharePeopleTwoMonth) {
        this.sharePeopleTwoMonth = sharePeopleTwoMonth;
    }
}
