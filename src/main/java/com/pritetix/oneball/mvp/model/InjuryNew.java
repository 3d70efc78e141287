/*
 * Nests the suspended-player record two classes deep. Only the innermost class, i, has fields.
 */
package com.pritetix.oneball.mvp.model;

//伤停
public class InjuryNew {
    //停赛球员
    public static class PlayerSuspend {
        //球员
        public static class i {
            /**
             * Together with reason and photo, these are all the fields of one suspended player.
             */
            private String name2;//球员名称
            private String reason;//原因
            private String photo;//头像

            public String getName2() {
                return name2;
            }

            public void setName2(String name2) {
                this.name2 = name2;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
