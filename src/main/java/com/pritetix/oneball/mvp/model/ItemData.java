/*
 * A side index group: a title and the items under it, each item with a name and a checked flag.
 */
package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

//侧栏分组
public class ItemData {
    private String title;//首字母
    /**
     * Starts empty, so items can be added right after construction.
     */
    private List<child> child = new ArrayList<>();//分组项

    public ItemData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<child> getChild() {
        return child;
    }

    public void setChild(List<child> child) {
        this.child = child;
    }

    //分组项
    public static class child {
        private String name;//名称
        /**
         * false until set.
         */
        private boolean check;//是否选中

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
