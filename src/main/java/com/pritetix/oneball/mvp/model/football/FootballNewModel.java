/*
 * Collects three lists for one match id: inner news entries, inner probability entries and
 * SportsNews items. Each list starts empty and is replaced wholesale by its setter. Both inner
 * types carry a team_id and a FootballTeamChildModel that is null until set. The class only stores
 * values: nothing ties an entry's team_id to its childModel or checks that it belongs to match_id.
 */
package com.pritetix.oneball.mvp.model.football;

import com.pritetix.oneball.mvp.model.SportsNews;

import java.util.ArrayList;
import java.util.List;

//模型类
//足球新闻
public class FootballNewModel {
    private long match_id;
    /**
     * Getters return these list objects directly, so adding entries through getNews() fills this
     * model in place without calling the setter.
     */
    private List<news> news=new ArrayList<>();//新闻
    private List<probability> probability=new ArrayList<>();//比赛实力
    private List<SportsNews> sportsNewsList=new ArrayList<>();//相关新闻

    public long getMatch_id() {
        return match_id;
    }

    public void setMatch_id(long match_id) {
        this.match_id = match_id;
    }

    public List<news> getNews() {
        return news;
    }

    public void setNews(List<news> news) {
        this.news = news;
    }

    public List<probability> getProbability() {
        return probability;
    }

    public void setProbability(List<probability> probability) {
        this.probability = probability;
    }

    public List<SportsNews> getSportsNewsList() {
        return sportsNewsList;
    }

    public void setSportsNewsList(List<SportsNews> sportsNewsList) {
        this.sportsNewsList = sportsNewsList;
    }

    //比赛实力
    public class probability{
        private long team_id;
        private int type;
        /**
         * Counts are ints while rates are Strings, and no method derives one from the other.
         * Setting win_count to 3 leaves win_rate unchanged, so both must be set together to stay
         * consistent.
         */
        private int win_count;
        private String win_rate;
        private int draw_count;
        private String draw_rate;
        private int lose_count;
        private String lose_rate;
        private FootballTeamChildModel childModel;

        public long getTeam_id() {
            return team_id;
        }

        public void setTeam_id(long team_id) {
            this.team_id = team_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public FootballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(FootballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }

    //新闻
    public class news{
        private int type;
        private long team_id;
        private String content;
        /**
         * Null until setChildModel is called, and nothing fills it from team_id, so readers need a
         * null check.
         */
        private FootballTeamChildModel childModel;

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

        public FootballTeamChildModel getChildModel() {
            return childModel;
        }

        public void setChildModel(FootballTeamChildModel childModel) {
            this.childModel = childModel;
        }
    }
}
