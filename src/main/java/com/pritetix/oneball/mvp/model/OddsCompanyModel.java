/*
 * One odds company: its id, its name in name_zh, a checked flag, and its odds records.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

//指数公司
public class OddsCompanyModel {
    private int id;//公司ID
    private String name_zh;//公司名称
    /**
     * false by default and kept only in this object.
     */
    private boolean check;//是否选中
    private List<OddsDetailChildModel> oddsList;//指数列表

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<OddsDetailChildModel> getOddsList() {
        return oddsList;
    }

    public void setOddsList(List<OddsDetailChildModel> oddsList) {
        this.oddsList = oddsList;
    }
}
