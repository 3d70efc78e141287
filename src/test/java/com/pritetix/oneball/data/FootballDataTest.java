/*
 * Robolectric tests of the football data screens, plus the helpers that BasketballDataTest also
 * uses. data() posts a form to the local server and unwraps its "data" field, so each test reads
 * its expected values from the same server the screens load from. open() starts that server and
 * then a screen with its ids, and dataTab() reaches the Data tab from launch. tab(), row() and
 * opens() tap a view by its text and return or check what it shows, while next() and opened()
 * check the activity that was started last. Most steps tap by the exact text of a view, so the
 * views' text is what ties a step to the data.
 */
package com.pritetix.oneball.data;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataLeagueActivity;
import com.pritetix.oneball.activity.DataPlayerActivity;
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.activity.FifaActivity;
import com.pritetix.oneball.activity.SearchFootballActivity;
import com.pritetix.oneball.picker.RecyclerWheelPicker;
import com.pritetix.oneball.view.BottomFifaPopupView;
import com.pritetix.oneball.view.CenterDataFootballChildPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import static com.pritetix.oneball.Phone.exact;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FootballDataTest {

    /** The data of the server's answer to a form POST. */
    static Object data(String path, String form) throws Exception {
        // The answer body is JSON with its payload under "data", which is an object or an array
        // depending on the path, hence the Object result.
        return JSON.parseObject(Phone.post(path, form)).get("data");
    }

    /** Taps the list row that shows the text. */
    static void row(View root, String text) {
        // Phone.exact finds the view showing that text, and Phone.row gives the list row holding
        // it, so the tap lands on the row.
        Phone.tap(Phone.row(exact(root, text)));
    }

    /** Taps the row that shows the name: the page it opens shows it on top. */
    static void opens(View root, String name) throws Exception {
        row(root, name);
        // The page that opens must show the tapped name in its tv_name.
        assertEquals(name, text(Phone.next(), R.id.tv_name));
    }

    /** Taps the screen's tab of that title and gives its page. */
    static View tab(Activity screen, String title) {
        // The tab is tapped in the tab strip, and the pager's current page is returned.
        Phone.tap(exact(screen.findViewById(R.id.recycler_tab_layout), title));
        return Phone.page(screen, R.id.view_pager);
    }

    /** Picks the row of the wheel picker that is showing. */
    static void pick(Activity screen, int row) {
        // The picker is the latest dialog shown; its views are searched through the dialog's
        // window.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerWheelPicker wheel = Phone.views(picker, RecyclerWheelPicker.class).get(0);
        // The wheel is scrolled by whole row heights: row 1 moves it one child's height to the
        // next entry. The row is confirmed with the platform's OK label.
        wheel.scrollBy(0, row * wheel.getChildAt(0).getHeight());
        Phone.tap(exact(picker, screen.getString(android.R.string.ok)));
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the first shown view of that id under root. */
    static String text(View root, int id) {
        for (TextView view : Phone.views(root, TextView.class)) {
            // Returns the first match in Phone.views order, or null if no view of that id is
            // found, so a compare against an expected string fails.
            if (view.getId() == id) return view.getText().toString();
        }
        return null;
    }

    /** The number of rows of the first list under root. */
    static int rows(View root) {
        return Phone.views(root, RecyclerView.class).get(0).getAdapter().getItemCount();
    }

    /** A data screen started as its callers start it (the item's id in data, its league's in msg). */
    static <A extends Activity> A open(Class<A> type, String data, String msg) throws Exception {
        // The server is started before the screen, so the screen's first loads reach it.
        Phone.server();
        // Either extra may be null, as in the FIFA test, which passes neither.
        return Phone.start(type, new Intent().putExtra("data", data).putExtra("msg", msg));
    }

    /** The activity the app started last, which must be of that type. */
    static Activity next(Class<? extends Activity> type) throws Exception {
        Activity screen = Phone.next();
        assertTrue(type.isInstance(screen));
        return screen;
    }

    /** The league screen the app started last shows the league of that id. */
    static void opened(Class<? extends Activity> type, String path, Object id) throws Exception {
        // The league screen shows the name_zh_tra_abbr field of the league that the path returns
        // for that id.
        assertEquals(((JSONObject) data(path, "leagueId=" + id)).getString("name_zh_tra_abbr"), text(next(type), R.id.tv_name));
    }

    /** The app from its start, on its Data tab. */
    static Activity dataTab() throws Exception {
        Phone.server();
        Activity main = Phone.launch();
        // BaseTabItem index 3 is the Data tab of the bottom bar.
        Phone.tap(Phone.views(main, BaseTabItem.class).get(3));
        return main;
    }

    /** Types the text into the search screen's box and sends it from the keyboard. */
    static void search(Activity screen, String text) {
        EditText box = screen.findViewById(R.id.ed_search);
        box.setText(text);
        // The search screens answer the keyboard's Search action, not Done.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Phone.settle();
    }

    @Test
    public void theDataTabShowsHotLeaguesAndAreasAndACountryOpensOneOfItsLeagues() throws Exception {
        Activity main = dataTab();
        JSONObject index = (JSONObject) data("/football/dataIndex", "");
        View page = main.findViewById(R.id.view_pager_data);
        assertNotNull(exact(page, index.getJSONArray("leagueList").getJSONObject(0).getString("leagueName")));
        JSONObject area = index.getJSONArray("areaList").getJSONObject(1);
        Phone.tap(exact(page, area.getString("areaName")));
        JSONObject country = area.getJSONArray("countryList").getJSONObject(0);
        row(page, country.getString("name"));

        CenterDataFootballChildPopupView popup = Phone.views(main, CenterDataFootballChildPopupView.class).get(0);
        JSONObject league = country.getJSONArray("leagueList").getJSONObject(0);
        row(popup, league.getString("name_zh_abbr"));
        opened(DataLeagueActivity.class, "/football/league", league.get("id"));
    }

    @Test
    public void searchFindsTeamsAndPlayersByNameAndATeamOpensItsPage() throws Exception {
        Activity main = dataTab();
        Phone.tap(main.findViewById(R.id.tv_search));
        Activity search = next(SearchFootballActivity.class);
        // An empty search shows no loading popup.
        search(search, "");
        assertTrue(Phone.views(search, LoadingPopupView.class).isEmpty());
        search(search, "霍尔");

        JSONObject found = (JSONObject) data("/football/search", "search=霍尔");
        String team = found.getJSONArray("teamList").getJSONObject(0).getString("name_zh");
        // The first team found opens a team page that shows its name.
        opens(tab(search, "球队"), team);
        search(search, "维拉");
        String player = ((JSONObject) data("/football/search", "search=维拉")).getJSONArray("playerList").getJSONObject(0).getString("name_zh");
        assertNotNull(exact(tab(search, "球员"), player));
    }

    @Test
    public void aLeagueShowsStandingsScheduleAndBestPlayersOfThePickedSeason() throws Exception {
        DataLeagueActivity screen = open(DataLeagueActivity.class, "1", null);
        JSONObject league = (JSONObject) data("/football/league", "leagueId=1");
        String season = "seasonId=" + league.get("current_season_id");
        // The season label starts on the league's current season.
        assertEquals(league.getString("current_season_name"), text(screen, R.id.tv_season));
        JSONObject first = ((JSONObject) data("/football/jiFen", season)).getJSONArray("group").getJSONObject(0).getJSONArray("team_full").getJSONObject(0);
        View standings = tab(screen, "积分");
        // tv_j_six shows the first team's points.
        assertEquals(first.getString("point"), text(standings, R.id.tv_j_six));
        opens(standings, first.getJSONObject("childModel").getString("name_zh"));

        JSONArray rounds = ((JSONObject) data("/football/scheduleSeason", season)).getJSONArray("sortList");
        View schedule = tab(screen, "赛程");
        // The round label is built from the round number as 第n轮.
        assertEquals("第" + rounds.getJSONObject(0).get("round_num") + "轮", text(schedule, R.id.tv_type));
        assertEquals(rounds.getJSONObject(0).getJSONArray("matchList").size(), rows(schedule));
        Phone.tap(schedule.findViewById(R.id.tv_type));
        // Picking row 1 switches to the second round, and the label follows.
        pick(screen, 1);
        assertEquals("第" + rounds.getJSONObject(1).get("round_num") + "轮", text(schedule, R.id.tv_type));
        JSONObject best = ((JSONObject) data("/football/bestPlayer", "type=1&" + season))
                .getJSONArray("playerSortList").getJSONObject(0).getJSONArray("playerList").getJSONObject(0);
        View players = tab(screen, "球员");
        // The best-player tab ranks its first player as "1".
        assertEquals("1", text(players, R.id.tv_pm));
        assertEquals(best.getString("playerName"), text(players, R.id.tv_qy));

        Phone.tap(screen.findViewById(R.id.tv_season));
        // The season picker's row 1 is the league's second season; the standings reload for its
        // id.
        pick(screen, 1);
        JSONObject last = league.getJSONArray("seasonList").getJSONObject(1);
        assertEquals(last.getString("year"), text(screen, R.id.tv_season));
        first = ((JSONObject) data("/football/jiFen", "seasonId=" + last.get("id"))).getJSONArray("group").getJSONObject(0).getJSONArray("team_full").getJSONObject(0);
        assertEquals(first.getString("point"), text(tab(screen, "积分"), R.id.tv_j_six));
    }

    @Test
    public void aTeamShowsItsProfileMatchesSquadAndPlayers() throws Exception {
        DataTeamActivity screen = open(DataTeamActivity.class, "101", "1");
        JSONObject team = (JSONObject) data("/football/team", "teamId=101&leagueId=1");
        assertEquals(team.getString("name_zh"), text(screen, R.id.tv_name));
        assertEquals(team.getString("coach_name"), text(screen, R.id.tv_ls));
        JSONArray matches = (JSONArray) data("/football/matchTeam", "teamId=101");
        assertEquals(matches.size(), rows(tab(screen, "赛程")));
        JSONObject place = ((JSONArray) data("/football/matchPlace", "teamId=101")).getJSONObject(1);
        View squad = tab(screen, "阵容");
        assertNotNull(exact(squad, place.getString("name")));
        assertNotNull(exact(squad, place.getJSONArray("playerList").getJSONObject(0).getString("name")));
        JSONObject best = ((JSONArray) data("/football/bestTeam", "teamId=101")).getJSONObject(0).getJSONArray("playerList").getJSONObject(0);
        View players = tab(screen, "球员");
        opens(players, best.getString("playerName"));
    }

    @Test
    public void aTeamBackFromAnotherTeamOpenedFromItsScheduleStillLoadsItsOtherSeasons() throws Exception {
        DataTeamActivity screen = open(DataTeamActivity.class, "101", "1");
        JSONObject match = ((JSONArray) data("/football/matchTeam", "teamId=101")).getJSONObject(0);
        // ll_match in the schedule's first row opens that match's detail screen above the team
        // screen.
        Phone.tap(tab(screen, "赛程").findViewById(R.id.ll_match));
        Activity detail = Phone.over(screen);
        // If team 101 is listed first the opponent is the away side, so the other logo is tapped
        // to open the other team's page.
        boolean home = match.getJSONArray("team").getJSONObject(0).getLongValue("team_id") == 101;
        Phone.tap(detail.findViewById(home ? R.id.iv_away_logo : R.id.iv_home_logo));
        Activity other = Phone.over(detail);
        Phone.tap(other.findViewById(R.id.iv_back));
        // Each back tap must return to the screen below it before the next step.
        Phone.back(other, detail);
        Phone.tap(detail.findViewById(R.id.iv_back));
        Phone.back(detail, screen);

        Phone.tap(screen.findViewById(R.id.tv_season));
        pick(screen, 1);
        JSONObject team = (JSONObject) data("/football/team", "teamId=101&leagueId=1");
        String season = "teamId=101&seasonId=" + team.getJSONArray("seasonList").getJSONObject(1).get("id");
        // After returning, picking the second season still reloads the team. The coach stays the
        // same and the schedule has one row for each match of that season.
        assertEquals(team.getString("coach_name"), text(screen, R.id.tv_ls));
        assertEquals(((JSONArray) data("/football/matchTeam", season)).size(), rows(tab(screen, "赛程")));
    }

    @Test
    public void aPlayerShowsProfileSeasonStatsAndMatches() throws Exception {
        DataPlayerActivity screen = open(DataPlayerActivity.class, "10112", "1");
        JSONObject player = (JSONObject) data("/football/player", "playerId=10112&leagueId=1");
        assertEquals(player.getString("name_zh"), text(screen, R.id.tv_name));
        JSONObject move = player.getJSONArray("career").getJSONObject(0);
        // Each career entry is shown as the old team, " 转会到 ", then the new team.
        assertNotNull(exact(screen.findViewById(R.id.view_pager), move.getJSONObject("teamFromModel").getString("name_zh") + " 转会到 " + move.getJSONObject("teamToModel").getString("name_zh")));
        JSONObject stats = (JSONObject) data("/football/players", "playerId=10112&seasonId=" + player.get("current_season_id"));
        View page = tab(screen, "技术统计");
        assertEquals(stats.getString("match_count"), text(page, R.id.tv_bs_cc));
        assertEquals(stats.getString("target_shot"), text(page, R.id.tv_jq_cjsz));
        assertEquals("1.0", text(page, R.id.tv_cq_zg)); // 0.08 assists a match over 12 matches, to one decimal
        JSONObject league = ((JSONArray) data("/football/matchPlayer", "playerId=10112")).getJSONObject(0);
        page = tab(screen, "比赛");
        assertNotNull(exact(page, league.getString("leagueName")));
        assertEquals(league.getJSONArray("scheduleList").getJSONObject(0).getString("homeName"), text(page, R.id.tv_home_name));
        Phone.tap(screen.findViewById(R.id.tv_season));
        pick(screen, 1);
        // After another season is picked, the stats tab is no longer listed, so exact() finds
        // nothing.
        assertNull(exact(screen.findViewById(R.id.recycler_tab_layout), "技术统计"));
    }

    @Test
    public void anUnknownLeagueClosesTheLoadingDialogAndShowsNoTabs() throws Exception {
        // League 999 has no data. The loading popup must still be gone and the tab strip empty.
        DataLeagueActivity screen = open(DataLeagueActivity.class, "999", null);
        assertTrue(Phone.views(screen, LoadingPopupView.class).isEmpty());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_tab_layout)).getChildCount());
    }

    @Test
    public void theFifaRankingShowsMenOrWomenOfTheAreaPicked() throws Exception {
        FifaActivity screen = open(FifaActivity.class, null, null);
        JSONArray ranking = (JSONArray) data("/football/fifa", "");
        View list = screen.findViewById(R.id.recyclerview);
        JSONArray men = ranking.getJSONObject(0).getJSONArray("dataAreaList");
        assertEquals(men.getJSONObject(0).getJSONArray("dataFifaList").getJSONObject(0).getString("name"), text(list, R.id.tv_name));
        // Tapping the title opens the area popup; the row picked there is the third area, at index
        // 2.
        Phone.tap(screen.findViewById(R.id.tv_name));
        JSONObject area = men.getJSONObject(2);
        row(Phone.views(screen, BottomFifaPopupView.class).get(0), area.getString("area"));
        assertEquals(area.getString("area"), text(screen, R.id.tv_name));
        assertEquals(area.getJSONArray("dataFifaList").getJSONObject(0).getString("name"), text(list, R.id.tv_name));
        // The list shows that area's entries only, one row each.
        assertEquals(area.getJSONArray("dataFifaList").size(), rows(list));
        // tv_type switches to the ranking's second entry, and the list shows the first entry of
        // that entry's first area.
        Phone.tap(screen.findViewById(R.id.tv_type));
        String first = ranking.getJSONObject(1).getJSONArray("dataAreaList").getJSONObject(0).getJSONArray("dataFifaList").getJSONObject(0).getString("name");
        assertEquals(first, text(list, R.id.tv_name));
        opens(list, first);
    }
}
