/*
 * A standings group header for a multi-type list.
 */
package com.pritetix.oneball.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//积分分组
public class DataJiFenChild implements MultiItemEntity {
    private String key;//分组名称

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int getItemType() {
        // Always 0, so every instance uses the same item layout.
        return 0;
    }
}
