/*
 * A standings group: its name and its team rows as strings.
 */
package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

//积分分组
public class DataJiFenModel {
    private String key;//分组名称
    /**
     * Starts as an empty list, so getValue returns a non-null list unless setValue is given null.
     */
    private List<String> value = new ArrayList<>();//球队积分行

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }
}
