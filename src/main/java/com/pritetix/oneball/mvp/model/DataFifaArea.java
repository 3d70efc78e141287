/*
 * One area of the FIFA ranking, with its rows in order.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

//FIFA排名区域
public class DataFifaArea {
    private String area;//区域
    private List<DataFifa> dataFifaList;//排名列表

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<DataFifa> getDataFifaList() {
        return dataFifaList;
    }

    public void setDataFifaList(List<DataFifa> dataFifaList) {
        this.dataFifaList = dataFifaList;
    }
}
