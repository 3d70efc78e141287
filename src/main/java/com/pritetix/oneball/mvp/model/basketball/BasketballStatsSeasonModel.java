/*
 * Holds the season leaderboards for basketball: a list of team boards and a list of player boards.
 * Each board has a name, a selected flag and its own ranked rows. Each board type nests its own
 * row class named data, so teamSort.data and playerSort.data are distinct types with different
 * fields. The outer lists start empty rather than null, unlike the other model lists here.
 */
package com.pritetix.oneball.mvp.model.basketball;

import java.util.ArrayList;
import java.util.List;

//篮球赛季统计
public class BasketballStatsSeasonModel {
    /**
     * Both outer lists are initialized to empty ArrayLists, so a freshly built object can be
     * iterated without a null check. A setter given null undoes that.
     */
    private List<teamSort> teamSortList = new ArrayList<>();//球队榜
    private List<playerSort> playerSortList = new ArrayList<>();//球员榜

    public List<teamSort> getTeamSortList() {
        return teamSortList;
    }

    /**
     * The setter replaces the reference, so the caller's list becomes the stored list and later
     * changes to it show here.
     */
    public void setTeamSortList(List<teamSort> teamSortList) {
        this.teamSortList = teamSortList;
    }

    public List<playerSort> getPlayerSortList() {
        return playerSortList;
    }

    public void setPlayerSortList(List<playerSort> playerSortList) {
        this.playerSortList = playerSortList;
    }

    //球队榜
    public static class teamSort {
        /**
         * Each board carries its own selected flag, and nothing here enforces that exactly one
         * board in the list is selected. Code that switches tabs must clear the previous flag
         * itself.
         */
        private boolean check;//是否选中
        private String name;//榜单名称
        /**
         * Here data means teamSort.data. The list is not initialized, so a board with no rows set
         * returns null.
         */
        private List<data> teamList;//排名

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<data> getTeamList() {
            return teamList;
        }

        public void setTeamList(List<data> teamList) {
            this.teamList = teamList;
        }

        //排名
        public static class data {
            /**
             * Rank order comes from this number, not from value, because value is text. A row with
             * rank 1 and value "9.5" is first even if another row's value reads higher.
             */
            private int sort;//名次
            private long teamId;//球队ID
            private String teamName;//球队名称
            private String teamPic;//球队图标
            /**
             * The statistic is kept as a display string, e.g. "112.4", so numeric comparison needs
             * parsing first.
             */
            private String value;//数值

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public long getTeamId() {
                return teamId;
            }

            public void setTeamId(long teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getTeamPic() {
                return teamPic;
            }

            public void setTeamPic(String teamPic) {
                this.teamPic = teamPic;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    //球员榜
    public static class playerSort {
        /**
         * This board has its own selected flag, independent of the team boards' flags.
         */
        private boolean check;//是否选中
        private String name;//榜单名称
        /**
         * Here data resolves to playerSort.data, the player row class below. The list stays null
         * until set.
         */
        private List<data> playerList;//排名

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<data> getPlayerList() {
            return playerList;
        }

        public void setPlayerList(List<data> playerList) {
            this.playerList = playerList;
        }

        //排名
        public static class data {
            /**
             * As with team rows, rank comes from this int and not from the textual value.
             */
            private int sort;//名次
            private long playerId;//球员ID
            private String playerName;//球员名称
            private String playerPic;//球员头像
            /**
             * A player row carries the team's name and icon as plain strings rather than a team
             * id, so linking to a team page needs other data.
             */
            private String teamName;//球队名称
            private String teamPic;//球队图标
            private String value;//数值

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public long getPlayerId() {
                return playerId;
            }

            public void setPlayerId(long playerId) {
                this.playerId = playerId;
            }

            public String getPlayerName() {
                return playerName;
            }

            public void setPlayerName(String playerName) {
                this.playerName = playerName;
            }

            public String getPlayerPic() {
                return playerPic;
            }

            public void setPlayerPic(String playerPic) {
                this.playerPic = playerPic;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getTeamPic() {
                return teamPic;
            }

            public void setTeamPic(String teamPic) {
                this.teamPic = teamPic;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    //球员赛季数据
    public static class player {
    }
}
