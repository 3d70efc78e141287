/*
 * Mutable model for one ranking board of players. It holds a display name, a selection flag and a
 * list of ranked rows. Each nested row holds its own rank number, player identity and images, and
 * a value string. Accessors only read and assign fields, so the selection flag is plain state that
 * callers must set and clear themselves. Nothing here keeps only one board selected at a time.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

//球队球员榜
public class FootballPlayerSortModel {
    /**
     * Defaults to false. Only setCheck changes it, and nothing here clears the other boards when
     * one is checked.
     */
    private boolean check;//是否选中
    private String name;//榜单名称
    /**
     * Rows are kept in the order they were set. The sort field inside each row is not used to
     * reorder them.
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
         * Stored as given, so ties, gaps or 0 for an unset row are all possible.
         */
        private int sort;//名次
        /**
         * A String id, unlike the long ids in the player and team models of this package.
         */
        private String playerId;//球员ID
        private String playerName;//球员名称
        private String playerPic;//球员头像
        private String teamPic;//球队图标
        /**
         * Text, so a statistic is shown as received and is not summed or compared as a number
         * here.
         */
        private String value;//数值

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPlayerId() {
            return playerId;
        }

        public void setPlayerId(String playerId) {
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
