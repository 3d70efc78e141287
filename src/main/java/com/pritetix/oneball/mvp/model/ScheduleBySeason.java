/*
 * Wraps a season's schedule. The only type defined is a round entry, which reports item type 0 for
 * a multi-type list.
 */
package com.pritetix.oneball.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//赛季赛程
public class ScheduleBySeason {
    //轮次
    public static class sort implements MultiItemEntity {
        private String name;//轮次名称

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
