/*
 * Pairs a numeric match id with two URL strings, set and read through plain accessors.
 */
package com.pritetix.oneball.mvp.model.basketball;

/**
 * 动画实时对象
 */

public class BasketballAnimationModel {

        /**
         * Defaults to 0, and both URL strings default to null until they are set.
         */
        private long match_id;
        private String url_pc;
        private String url_h5;

        public long getMatch_id() {
            return match_id;
        }

        public void setMatch_id(long match_id) {
            this.match_id = match_id;
        }

        public String getUrl_pc() {
            return url_pc;
        }

        public void setUrl_pc(String url_pc) {
            this.url_pc = url_pc;
        }

        public String getUrl_h5() {
            return url_h5;
        }

        public void setUrl_h5(String url_h5) {
            this.url_h5 = url_h5;
        }
}
