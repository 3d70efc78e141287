/*
 * Mutable lineup tree for one or more teams. Each team entry holds a formation string, a list of
 * starting rows and a flat list of substitutes. Each starting row holds its own type, a head count
 * and a list of players. The same nested backup class, a shirt number plus a player summary, is
 * used both for substitutes and for the players inside each starting row, so code reading either
 * list handles one shape. The nested types have lowercase names that match the fields holding
 * them.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

//足球阵容
public class FootballLineupModel {
    /**
     * One entry per team. The list is null until set, and getters return the stored reference.
     */
    private List<team> team;//球队

    public List<team> getTeam() {
        return team;
    }

    public void setTeam(List<team> team) {
        this.team = team;
    }

    //球队
    public static class team {
        /**
         * Free text with no parsing or validation here.
         */
        private String formation;//阵型
        /**
         * Rows of starters, in the list order that was set. This class does not sort them.
         */
        private List<start> start;//首发
        private List<backup> backup;//替补

        public String getFormation() {
            return formation;
        }

        public void setFormation(String formation) {
            this.formation = formation;
        }

        public List<start> getStart() {
            return start;
        }

        public void setStart(List<start> start) {
            this.start = start;
        }

        public List<backup> getBackup() {
            return backup;
        }

        public void setBackup(List<backup> backup) {
            this.backup = backup;
        }

        //首发(按行)
        public static class start {
            /**
             * Plain int code that is stored unchecked.
             */
            private int type;//类型
            /**
             * Set on its own, so nothing keeps it equal to the size of the player list below.
             */
            private int num;//人数
            /**
             * Uses the backup type as its element type, so starters and substitutes share one
             * player shape.
             */
            private List<backup> player;//球员

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public List<backup> getPlayer() {
                return player;
            }

            public void setPlayer(List<backup> player) {
                this.player = player;
            }
        }

        //球员
        public static class backup {
            /**
             * A String, so any leading zeros or non-digit text are kept exactly as given.
             */
            private String number;//球衣号
            /**
             * Holds a player summary object, which stays null until set.
             */
            private FootballPlayerChildModel childModel;//球员

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public FootballPlayerChildModel getChildModel() {
                return childModel;
            }

            public void setChildModel(FootballPlayerChildModel childModel) {
                this.childModel = childModel;
            }
        }
    }
}
