/*
 * Keeps four separate lists of OddsChildModel entries for one match. The class gives no meaning to
 * the numbers 1 to 4, so the code that fills the lists decides which kind of odds goes in each.
 */
package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class OddsMatchModel {

    private List<OddsChildModel> oddsModelList1;
    private List<OddsChildModel> oddsModelList2;
    private List<OddsChildModel> oddsModelList3;
    private List<OddsChildModel> oddsModelList4;

    /**
     * All four lists are created up front, so each getter returns a non-null, empty list that
     * callers can add to directly; a setter replaces the list reference and can put null back.
     */
    public OddsMatchModel() {
        oddsModelList1 = new ArrayList<>();
        oddsModelList2 = new ArrayList<>();
        oddsModelList3 = new ArrayList<>();
        oddsModelList4 = new ArrayList<>();
    }

    public List<OddsChildModel> getOddsModelList1() {
        return oddsModelList1;
    }

    public void setOddsModelList1(List<OddsChildModel> oddsModelList1) {
        this.oddsModelList1 = oddsModelList1;
    }

    public List<OddsChildModel> getOddsModelList2() {
        return oddsModelList2;
    }

    public void setOddsModelList2(List<OddsChildModel> oddsModelList2) {
        this.oddsModelList2 = oddsModelList2;
    }

    public List<OddsChildModel> getOddsModelList3() {
        return oddsModelList3;
    }

    public void setOddsModelList3(List<OddsChildModel> oddsModelList3) {
        this.oddsModelList3 = oddsModelList3;
    }

    public List<OddsChildModel> getOddsModelList4() {
        return oddsModelList4;
    }

    public void setOddsModelList4(List<OddsChildModel> oddsModelList4) {
        this.oddsModelList4 = oddsModelList4;
    }
}
