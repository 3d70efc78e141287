/*
 * Groups three lists of FootballMatchChildModel and two lists of strings for one analysis. Each is
 * reached through a plain getter and setter pair. The setter keeps the caller's list, so later
 * changes to that list show up here, and edits through a getter change this object.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.ArrayList;
import java.util.List;

//模型类
//足球分析
public class FootballAnalyModel {
    private List<FootballMatchChildModel> matchList1 = new ArrayList<>();//联赛历史
    private List<FootballMatchChildModel> matchList2 = new ArrayList<>();//历史交手
    /**
     * Unlike the match lists, both score lists start as null rather than empty, so readers must
     * check for null until setScoreList1 or setScoreList2 has been called.
     */
    private List<String> scoreList1 = null;//主队
    private List<String> scoreList2 = null;
    private List<FootballMatchChildModel> matchList3 = new ArrayList<>();//两队最近战绩

    public List<String> getScoreList1() {
        return scoreList1;
    }

    public void setScoreList1(List<String> scoreList1) {
        this.scoreList1 = scoreList1;
    }

    public List<String> getScoreList2() {
        return scoreList2;
    }

    public void setScoreList2(List<String> scoreList2) {
        this.scoreList2 = scoreList2;
    }

    public List<FootballMatchChildModel> getMatchList1() {
        return matchList1;
    }

    public void setMatchList1(List<FootballMatchChildModel> matchList1) {
        this.matchList1 = matchList1;
    }

    public List<FootballMatchChildModel> getMatchList2() {
        return matchList2;
    }

    public void setMatchList2(List<FootballMatchChildModel> matchList2) {
        this.matchList2 = matchList2;
    }

    public List<FootballMatchChildModel> getMatchList3() {
        return matchList3;
    }

    public void setMatchList3(List<FootballMatchChildModel> matchList3) {
        this.matchList3 = matchList3;
    }
}
