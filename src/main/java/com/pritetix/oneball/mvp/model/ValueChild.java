/*
 * Wraps one row of a points table as a single caret-separated string so that it can sit in a
 * multi-type list of the adapter library.
 */
package com.pritetix.oneball.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//积分行
public class ValueChild implements MultiItemEntity {
    /**
     * A reader splits the string on the caret, e.g. "a^b^c" gives three cells. String.split takes
     * a regular expression, so the caret must be escaped there.
     */
    private String child;//积分行(^分隔)

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
