/*
 * Robolectric tests of the basketball data screens: the league and country index, league rankings,
 * schedule and best players, team search, team pages and player pages. They reuse
 * FootballDataTest's helpers. The expected values are read from the same local server with data(),
 * so the tests follow its fixtures rather than fixed strings. A test either opens the Data tab and
 * switches to basketball, or starts a screen directly with its item and league ids.
 */
package com.pritetix.oneball.data;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueLqActivity;
import com.pritetix.oneball.activity.DataPlayerLqActivity;
import com.pritetix.oneball.activity.DataTeamLqActivity;
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.activity.SearchBasketballActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pritetix.oneball.Phone.exact;
import static com.pritetix.oneball.data.FootballDataTest.data;
import static com.pritetix.oneball.data.FootballDataTest.dataTab;
import static com.pritetix.oneball.data.FootballDataTest.next;
import static com.pritetix.oneball.data.FootballDataTest.open;
import static com.pritetix.oneball.data.FootballDataTest.opened;
import static com.pritetix.oneball.data.FootballDataTest.opens;
import static com.pritetix.oneball.data.FootballDataTest.row;
import static com.pritetix.oneball.data.FootballDataTest.rows;
import static com.pritetix.oneball.data.FootballDataTest.search;
import static com.pritetix.oneball.data.FootballDataTest.tab;
import static com.pritetix.oneball.data.FootballDataTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class BasketballDataTest {

    @Test
    public void theBasketballPageShowsHotLeaguesAndCountriesAndALeagueOpensItsPage() throws Exception {
        Activity main = dataTab();
        // radioButton2 switches the Data tab to its basketball page.
        Phone.tap(main.findViewById(R.id.radioButton2));
        JSONObject index = (JSONObject) data("/basketball/leagueCountry", "");
        // The league and country tabs are found from the pager's parent, so the search covers
        // views beside the pager as well as inside it.
        View page = main.findViewById(R.id.view_pager_data_basketball), tabs = (View) page.getParent();
        assertNotNull(exact(tabs, index.getJSONArray("leagueList").getJSONObject(0).getString("leagueName")));
        // The second country and its first league are the ones tapped below.
        JSONObject country = index.getJSONArray("countryList").getJSONObject(1), league = country.getJSONArray("leagueList").getJSONObject(0);
        Phone.tap(exact(tabs, country.getString("name")));
        row(page, league.getString("name_zh_abbr"));
        // The league screen opened by the row shows the name that /basketball/league gives for
        // that league's id.
        opened(DataLeagueLqActivity.class, "/basketball/league", league.get("id"));
    }

    @Test
    public void aLeagueShowsRankingsScheduleAndBestPlayers() throws Exception {
        DataLeagueLqActivity screen = open(DataLeagueLqActivity.class, "11", null);
        // The current season id is what the rankings, schedule and best-player requests take.
        long season = ((JSONObject) data("/basketball/league", "leagueId=11")).getLongValue("current_season_id");
        JSONObject first = ((JSONObject) data("/basketball/lqRankings", "seasonId=" + season)).getJSONArray("stage").getJSONObject(0).getJSONArray("team").getJSONObject(0);
        // The first team of the first stage is shown in the rankings tab's tv_j_two column.
        assertEquals(first.getJSONObject("childModel").getString("name_zh"), text(tab(screen, "排名"), R.id.tv_j_two));
        JSONObject round = ((JSONObject) data("/basketball/scheduleSeason", "seasonId=" + season)).getJSONArray("sortList").getJSONObject(0);
        View schedule = tab(screen, "赛程");
        assertEquals(round.getString("name"), text(schedule, R.id.tv_type));
        // The schedule tab lists one row for each match of the first round.
        assertEquals(round.getJSONArray("matchList").size(), rows(schedule));
        assertEquals("完场", text(schedule, R.id.tv_state));
        row(schedule, round.getJSONArray("matchList").getJSONObject(0).getJSONArray("team").getJSONObject(0).getJSONObject("childModel").getString("name_zh"));
        // Tapping a team in a schedule row opens that match's detail screen.
        next(MatchBasketballDetailActivity.class);
        JSONObject best = ((JSONObject) data("/basketball/bestPlayer", "type=1&seasonId=" + season))
                .getJSONArray("playerSortList").getJSONObject(0).getJSONArray("playerList").getJSONObject(0);
        View players = tab(screen, "球员");
        // The best-player tab ranks the first player as "1".
        assertEquals("1", text(players, R.id.tv_pm));
        assertEquals(best.getString("playerName"), text(players, R.id.tv_qy));
    }

    @Test
    public void searchFindsTeamsByNameAndATeamOpensItsPage() throws Exception {
        Activity main = dataTab();
        Phone.tap(main.findViewById(R.id.radioButton2));
        // The search button sits beside the basketball pager, not in the Data tab's own header.
        Phone.tap(((View) main.findViewById(R.id.view_pager_data_basketball).getParent()).findViewById(R.id.tv_search));
        Activity search = next(SearchBasketballActivity.class);
        search(search, "海鹰");
        JSONObject team = ((JSONObject) data("/basketball/search", "search=海鹰")).getJSONArray("teamList").getJSONObject(0);
        row(tab(search, "球队"), team.getString("name_zh"));
        // The row is found by the team's full name, while the opened team screen shows its short
        // name.
        assertEquals(team.getString("name_zh_abbr"), text(Phone.next(), R.id.tv_name));
    }

    @Test
    public void aTeamShowsItsProfileWhoseNextAndLastMatchesOpenAndItsMatchesSquadAndPlayers() throws Exception {
        // Team 1101 is opened with league 11 as "msg".
        DataTeamLqActivity screen = open(DataTeamLqActivity.class, "1101", "11");
        JSONObject team = (JSONObject) data("/basketball/team", "teamId=1101&leagueId=11");
        assertEquals(team.getString("coach_zh"), text(screen, R.id.tv_jlm));
        JSONArray old = team.getJSONArray("matchOldList");
        Phone.tap(screen.findViewById(R.id.fl_match));
        // fl_match opens the last match in matchOldList, passing its id as the "data" extra.
        assertEquals(old.getJSONObject(old.size() - 1).getString("id"), next(MatchBasketballDetailActivity.class).getIntent().getStringExtra("data"));
        Phone.tap(screen.findViewById(R.id.ll_match));
        // ll_match opens the team's next match.
        assertEquals(team.getJSONObject("matchNew").getString("id"), next(MatchBasketballDetailActivity.class).getIntent().getStringExtra("data"));
        View matches = tab(screen, "赛程");
        // The schedule tab has one row for each match that /basketball/matchTeam returns.
        assertEquals(((JSONArray) data("/basketball/matchTeam", "teamId=1101")).size(), rows(matches));
        assertEquals("完场", text(matches, R.id.tv_state));
        JSONObject place = ((JSONArray) data("/basketball/matchPlace", "teamId=1101")).getJSONObject(1);
        // The squad tab shows the first player of the second position group.
        assertNotNull(exact(tab(screen, "阵容"), place.getJSONArray("playerList").getJSONObject(0).getString("name")));
        JSONObject best = ((JSONArray) data("/basketball/bestTeam", "teamId=1101")).getJSONObject(0).getJSONArray("playerList").getJSONObject(0);
        // The team's best player opens a page that shows that name on top.
        opens(tab(screen, "球员"), best.getString("playerName"));
    }

    @Test
    public void aPlayerShowsProfileCareerAndStatsPage() throws Exception {
        DataPlayerLqActivity screen = open(DataPlayerLqActivity.class, "110101", "11");
        JSONObject player = (JSONObject) data("/basketball/lqPlayer", "playerId=110101&leagueId=11");
        View profile = screen.findViewById(R.id.view_pager);
        assertEquals(player.getString("name_zh"), text(profile, R.id.tv_mc));
        // The profile shows the team of the second career entry and the first honour.
        assertNotNull(exact(profile, player.getJSONArray("career").getJSONObject(1).getJSONObject("teamModel").getString("name_zh")));
        assertNotNull(exact(profile, player.getJSONArray("honor").getJSONObject(0).getString("honor_zh")));
        // The stats tab shows its appearances label.
        assertNotNull(exact(tab(screen, "技术统计"), "出场"));
    }
}
