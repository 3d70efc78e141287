/*
 * Holds one match's data as a match id plus three lists: news entries, probability entries and
 * SportsNews items. Each news or probability entry carries a type code, a team id and a
 * BasketballTeamChildModel. All state is plain fields read and written through getters and
 * setters, with no checks and no derived values. The three lists start as empty ArrayLists, so
 * reading them before any setter runs gives an empty list rather than null. A setter replaces the
 * list with the caller's own object, which is then shared.
 */
package com.pritetix.oneball.mvp.model.basketball;

import com.pritetix.oneball.mvp.model.SportsNews;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球球队新闻Model
 */

public class BasketballNewModel {
    /**
     * A primitive long, so it reads 0 until setMatch_id is called; there is no separate unset
     * state.
     */
    private long match_id;
    /**
     * The field and its element type share the name news, so the accessors spell the type as
     * BasketballNewModel.news to name the inner class.
     */
    private List<news> news = new ArrayList<>();
    private List<probability> probability = new ArrayList<>();
    private List<SportsNews> sportsNewsList = new ArrayList<>();
    public long getMatch_id() {
        return match_id;
    }

    public void setMatch_id(long match_id) {
        this.match_id = match_id;
    }

    public List<BasketballNewModel.news> getNews() {
        return news;
    }

    public void setNews(List<BasketballNewModel.news> news) {
        this.news = news;
    }

    public List<BasketballNewModel.probability> getProbability() {
        return probability;
    }

    public void setProbability(List<BasketballNewModel.probability> probability) {
        this.probability = probability;
    }

    public List<SportsNews> getSportsNewsList() {
        return sportsNewsList;
    }

    public void setSportsNewsList(List<SportsNews> sportsNewsList) {
        this.sportsNewsList = sportsNewsList;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing BasketballNewModel and
     * must be created as outer.new news(). A type code, a team id, text content and the team's
     * child model make up one entry.
     */
    public class news {
        private int type;
        private long team_id;
        private String content;
        /**
         * Stays null until setChildModel is called, so callers reading team details must check for
         * null.
         */
        private BasketballTeamChildModel childModel;
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getTeam_id() {
            return team_id;
        }

        public void setTeam_id(long team_id) {
            this.team_id = team_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public BasketballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(BasketballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }

    /**
     * Also a non-static inner class that needs an enclosing instance. Counts are ints but the
     * matching rates are Strings, and the class never ties a rate to its count. Any numeric use of
     * a rate needs parsing: Double.parseDouble("0.5") gives 0.5, while a non-numeric string throws
     * NumberFormatException.
     */
    public class probability {
        private int type;
        private long team_id;
        private int win_count;
        private String win_rate;
        private int draw_count;
        private String draw_rate;
        private int lose_count;
        private String lose_rate;
        /**
         * Null until set, as in news.
         */
        private BasketballTeamChildModel childModel;
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getTeam_id() {
            return team_id;
        }

        public void setTeam_id(long team_id) {
            this.team_id = team_id;
        }

        public int getWin_count() {
            return win_count;
        }

        public void setWin_count(int win_count) {
            this.win_count = win_count;
        }

        public String getWin_rate() {
            return win_rate;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }

        public int getDraw_count() {
            return draw_count;
        }

        public void setDraw_count(int draw_count) {
            this.draw_count = draw_count;
        }

        public String getDraw_rate() {
            return draw_rate;
        }

        public void setDraw_rate(String draw_rate) {
            this.draw_rate = draw_rate;
        }

        public int getLose_count() {
            return lose_count;
        }

        public void setLose_count(int lose_count) {
            this.lose_count = lose_count;
        }

        public String getLose_rate() {
            return lose_rate;
        }

        public void setLose_rate(String lose_rate) {
            this.lose_rate = lose_rate;
        }

        public BasketballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(BasketballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }
}
