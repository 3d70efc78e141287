/*
 * Holds one company's entry in the odds data: a numeric id, a display name and two
 * OddsDetailChildModel references named old and new.
 */
package com.pritetix.oneball.mvp.model;

public class OddsChildModel {

    private int company_id;
    private String name_zh;
    /**
     * Both odds references are null until set, and the company id reads 0 if never set, so readers
     * must handle those defaults.
     */
    private OddsDetailChildModel oddsOld;
    private OddsDetailChildModel oddsNew;

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public OddsDetailChildModel getOddsOld() {
        return oddsOld;
    }

    public void setOddsOld(OddsDetailChildModel oddsOld) {
        this.oddsOld = oddsOld;
    }

    public OddsDetailChildModel getOddsNew() {
        return oddsNew;
    }

    public void setOddsNew(OddsDetailChildModel oddsNew) {
        this.oddsNew = oddsNew;
    }
}
