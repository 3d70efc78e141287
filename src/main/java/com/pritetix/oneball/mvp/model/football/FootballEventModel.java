/*
 * Holds the event list for a football match. Each event has a type code, a time in seconds, both
 * teams' ids, and a nested data block. The data block names the team involved and flags goals and
 * second-yellow reds. The event and event_data nested types share their names with the fields that
 * hold them.
 */
package com.pritetix.oneball.mvp.model.football;

import java.util.List;

//足球事件
public class FootballEventModel {
    /**
     * The element type event is the nested class below. The list is null until set.
     */
    private List<event> event;//事件列表

    public List<event> getEvent() {
        return event;
    }

    public void setEvent(List<event> event) {
        this.event = event;
    }

    //事件
    public static class event {
        /**
         * A raw int with no value defined in this class, so meanings must come from the caller.
         */
        private int type;//事件类型
        /**
         * Seconds elapsed, e.g. 2730 is 45 minutes and 30 seconds, so a minute label is time / 60,
         * which gives 45.
         */
        private int time;//时间(秒)
        /**
         * The home and away ids sit beside event_data.team_id, so a caller can compare them to
         * tell which side the event belongs to.
         */
        private long homeId;//主队ID
        private long awayId;//客队ID
        /**
         * The field has the same name as its type, which Java allows. It is null until set, so
         * reading team_id through it needs a null check.
         */
        private event_data event_data;//事件数据

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public long getHomeId() {
            return homeId;
        }

        public void setHomeId(long homeId) {
            this.homeId = homeId;
        }

        public long getAwayId() {
            return awayId;
        }

        public void setAwayId(long awayId) {
            this.awayId = awayId;
        }

        public event_data getEvent_data() {
            return event_data;
        }

        public void setEvent_data(event_data event_data) {
            this.event_data = event_data;
        }
    }

    //事件数据
    public static class event_data {
        private long team_id;//球队ID
        private String team_name;//球队名称
        /**
         * The value that marks a goal is 2, while is_yellow2red marks its case with 1, so each
         * flag must be compared against its own value.
         */
        private int is_goal;//进球：2：是
        private int is_yellow2red;//两黄变红：1：是

        public long getTeam_id() {
            return team_id;
        }

        public void setTeam_id(long team_id) {
            this.team_id = team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public int getIs_goal() {
            return is_goal;
        }

        public void setIs_goal(int is_goal) {
            this.is_goal = is_goal;
        }

        public int getIs_yellow2red() {
            return is_yellow2red;
        }

        public void setIs_yellow2red(int is_yellow2red) {
            this.is_yellow2red = is_yellow2red;
        }
    }
}
