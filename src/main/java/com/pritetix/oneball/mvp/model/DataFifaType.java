/*
 * The top level of the FIFA ranking: a list of areas.
 */
package com.pritetix.oneball.mvp.model;

import java.util.List;

//FIFA排名类型
public class DataFifaType {
    private List<DataFifaArea> dataAreaList;//区域列表

    public List<DataFifaArea> getDataAreaList() {
        return dataAreaList;
    }

    public void setDataAreaList(List<DataFifaArea> dataAreaList) {
        this.dataAreaList = dataAreaList;
    }
}
