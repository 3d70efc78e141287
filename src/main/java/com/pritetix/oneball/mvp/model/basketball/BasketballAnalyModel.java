/*
 * Groups three separate lists of basketball match entries, each starting empty so its getter
 * returns a non-null list until a setter replaces it.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.ArrayList;
import java.util.List;

public class BasketballAnalyModel {
    private List<BasketballMatchChildModel> matchList1 = new ArrayList<>();
    private List<BasketballMatchChildModel> matchList2 = new ArrayList<>();
    private List<BasketballMatchChildModel> matchList3 = new ArrayList<>();

    public List<BasketballMatchChildModel> getMatchList1() {
        return matchList1;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here, and passing null makes getMatchList1 return null; the other two setters behave the
     * same way.
     */
    public void setMatchList1(List<BasketballMatchChildModel> matchList1) {
        this.matchList1 = matchList1;
    }

    public List<BasketballMatchChildModel> getMatchList2() {
        return matchList2;
    }

    public void setMatchList2(List<BasketballMatchChildModel> matchList2) {
        this.matchList2 = matchList2;
    }

    public List<BasketballMatchChildModel> getMatchList3() {
        return matchList3;
    }

    public void setMatchList3(List<BasketballMatchChildModel> matchList3) {
        this.matchList3 = matchList3;
    }
}
