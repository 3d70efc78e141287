/*
 * Exercises the basketball match detail screen for match 8158, opened with the match id as its
 * "data" extra, against the server that Phone.server() starts. Scores are changed through the
 * server's /admin/score endpoint, and the test then waits for the screen to show them. Expected
 * tab contents are read from the same server's endpoints through Phone.data or Phone.post, so they
 * follow the server's data. The chat test connects a second socket.io client to the room to check
 * that a message goes both ways. Phone.login must run before a screen is opened if that screen
 * should start logged in.
 */
package com.pritetix.oneball.match;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataTeamLqActivity;
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.activity.MatchBasketballOddsChildActivity;
import com.pritetix.oneball.mvp.adapter.MatchBasketballChangeAdapter;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.view.CenterLoginPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import oneball.server.Server;

import static com.pritetix.oneball.Phone.data;
import static com.pritetix.oneball.Phone.page;
import static com.pritetix.oneball.Phone.row;
import static com.pritetix.oneball.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Basketball match detail: header, score over socket 9081, favourite, team pages, tabs, odds history, chat over 9082. */
@RunWith(RobolectricTestRunner.class)
public class BasketballDetailTest {
    /**
     * The match id used by most of these tests; the other ids used below are 8168, which has no
     * odds, and 1, which the server does not know.
     */
    private static final String LIVE = "8158";

    private static Activity open() {
        // Starts a new detail screen on each call, so state saved on the server (such as the
        // favourite) is read again.
        return Phone.start(MatchBasketballDetailActivity.class, new Intent().putExtra("data", LIVE));
    }

    /** Taps the tab of that title and gives the page it shows. */
    private static View tab(Activity detail, String title) {
        // Tab titles are unique on the screen, so the first text view found with the title is the
        // tab to tap.
        Phone.tap(Phone.text(detail, title));
        // The view pager's current page is the page of the tab just tapped.
        return page(detail, R.id.view_pager_match_detail);
    }

    @Test
    public void aRowOfTheBasketballListOpensTheDetailWhichAScoreChangeReaches() throws Exception {
        Phone.server();
        // Sets the score before the app starts, so the list and the detail both start from 61-71.
        Phone.post("/admin/score", "matchId=" + LIVE + "&homeScore=61&awayScore=71");
        Activity main = Phone.launch();
        Phone.tap(main.findViewById(R.id.radioButton2));
        TextView home = null;
        // Every RecyclerView on the main screen is checked, and the home team's name is taken from
        // the one whose adapter is the live-change adapter.
        for (RecyclerView list : Phone.views(main, RecyclerView.class)) {
            if (list.getAdapter() instanceof MatchBasketballChangeAdapter) home = Phone.views(list, TextView.class).stream().filter(t -> t.getText().toString().equals("峡谷猎鹰")).findFirst().get();
        }
        Phone.tap(row(home));
        // The tap on the row must open the detail, which Phone.next() returns.
        Activity detail = Phone.next();

        assertTrue(detail instanceof MatchBasketballDetailActivity);
        assertEquals("峡谷猎鹰", text(detail, R.id.tv_home_name));
        assertEquals("61 - 71", text(detail, R.id.tv_score));
        // The state text starts with the quarter label the server reports for this match; the time
        // that follows it is not checked.
        assertTrue(text(detail, R.id.tv_state).startsWith("第三节"));
        assertEquals("61", text(detail, R.id.tv_home_score6));
        // A score change sent after the screen is open must reach it without reopening it.
        Phone.post("/admin/score", "matchId=" + LIVE + "&homeScore=64&awayScore=71");
        assertTrue(Phone.until(() -> text(detail, R.id.tv_score).equals("64 - 71")));
        // The home score box is refreshed along with the header score.
        assertEquals("64", text(detail, R.id.tv_home_score6));
        // The score change also adds a commentary line that quotes the new score.
        assertNotNull(Phone.text(detail, "第三节进行中，比分 64-71"));
        JSONObject team = data("/basketball/matchDetail", "matchId=" + LIVE).getJSONObject("matchModel").getJSONArray("team").getJSONObject(0);
        // Two-point goals are derived as field goals minus three-point goals; for example, 25
        // field goals with 7 threes gives "18".
        assertEquals(String.valueOf(team.getIntValue("field_goal") - team.getIntValue("three_point_goal")), text(detail, R.id.tv_home_f2));
    }

    @Test
    public void aMatchWithoutOddsHasNoOddsTabAndAnUnknownMatchLeavesNoLoadingDialog() throws Exception {
        Phone.server();
        // Match 8168 has intel but no odds, so the intel tab exists and no odds tab is shown.
        Activity detail = Phone.start(MatchBasketballDetailActivity.class, new Intent().putExtra("data", "8168"));
        assertNotNull(Phone.text(detail, "情报"));
        assertNull(Phone.text(detail, "指数"));
        // An id the server does not know must not leave a loading dialog on screen once its
        // request ends.
        detail = Phone.start(MatchBasketballDetailActivity.class, new Intent().putExtra("data", "1"));
        assertTrue(Phone.views(detail, LoadingPopupView.class).isEmpty());
    }

    @Test
    public void theStarNeedsALoginThenSetsUnsetsAndSetsTheMatchShowingEachStateAndTheLogosOpenTheTeams() throws Exception {
        Server server = Phone.server();
        Activity detail = open();
        // Logged out, the star opens exactly one login popup and nothing else.
        Phone.tap(detail.findViewById(R.id.iv_collect));
        assertEquals(1, Phone.views(detail, CenterLoginPopupView.class).size());

        SportsUser user = Phone.login("13900001201");
        // Reopened after the login, so the screen starts as this user.
        detail = open();
        assertFalse(detail.findViewById(R.id.iv_collect).isSelected());
        Phone.tap(detail.findViewById(R.id.iv_collect));
        // The server stores a favourite under the user id and the match id joined by an
        // underscore.
        assertTrue(server.store.table("collects").containsKey(user.getUserId() + "_" + LIVE));
        // A newly opened detail reads the favourite back from the server and shows the star as
        // set.
        assertTrue(open().findViewById(R.id.iv_collect).isSelected());
        ImageView star = detail.findViewById(R.id.iv_collect);
        assertTrue(Phone.until(star::isSelected));
        // Keeps the drawable shown while the star is set, so the test can check later that
        // unsetting it shows a different one.
        Drawable set = star.getDrawable().getCurrent();
        Phone.tap(star);
        // The same tap unsets the favourite, which removes the key from the server.
        assertFalse(server.store.table("collects").containsKey(user.getUserId() + "_" + LIVE));
        assertTrue(Phone.until(() -> !star.isSelected()));
        assertNotSame(set, star.getDrawable().getCurrent());
        // A third tap sets it again, so each step of set, unset and set is checked.
        Phone.tap(star);
        assertTrue(server.store.table("collects").containsKey(user.getUserId() + "_" + LIVE));

        Phone.tap(detail.findViewById(R.id.iv_away_logo));
        // The away logo opens the basketball team page; the next two lines check the team id
        // "1104" in "data" and the value "11" in "msg".
        Intent team = Phone.next().getIntent();
        assertEquals(DataTeamLqActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("1104", team.getStringExtra("data"));
        assertEquals("11", team.getStringExtra("msg"));
    }

    @Test
    public void theTabsShowTheServersAnalysisStatsAndIntel() throws Exception {
        Phone.server();
        Activity detail = open();
        JSONObject analy = data("/basketball/analy", "matchId=" + LIVE);
        RecyclerView h2h = tab(detail, "分析").findViewById(R.id.recyclerview1);
        // The head-to-head list has one row for each game in the server's matchList1.
        assertEquals(analy.getJSONArray("matchList1").size(), h2h.getAdapter().getItemCount());

        View stats = tab(detail, "统计");
        // The second radio button selects the second team's box score, which is why team index 1
        // is read below.
        Phone.tap(stats.findViewById(R.id.rb_live_two));
        JSONArray players = data("/basketball/matchDetail", "matchId=" + LIVE).getJSONObject("matchModel").getJSONArray("team").getJSONObject(1).getJSONArray("player");
        RecyclerView names = stats.findViewById(R.id.recyclerview1), figures = stats.findViewById(R.id.recyclerview2);
        // One header row plus one row per player.
        assertEquals(players.size() + 1, names.getChildCount());
        // Starts at 1 to skip the header. Each player is found by name instead of by position,
        // because the row order does not have to match the server's list.
        for (int i = 1; i < names.getChildCount(); i++) {
            String name = text(names.getChildAt(i), R.id.tv_name);
            JSONObject p = null;
            for (Object o : players) if (((JSONObject) o).getJSONObject("childModel").getString("name_zh").equals(name)) p = (JSONObject) o;
            View line = figures.getChildAt(i);
            // Free throws are shown as made, a dash, then attempted.
            assertEquals(p.getString("free_throw_goal") + "-" + p.getString("free_throw_attempt"), text(line, R.id.tv_fq));
            // An is_starting value of 2 shows the first of the two fixed labels; any other value
            // shows the second.
            assertEquals(p.getIntValue("is_starting") == 2 ? "是" : "否", text(line, R.id.tv_sf));
            if (i == 1) {
                Phone.tap(names.getChildAt(i));
                // Only the first player row is tapped; it opens a screen with that player's
                // player_id as "data".
                assertEquals(p.getString("player_id"), Phone.next().getIntent().getStringExtra("data"));
            }
        }

        View intel = tab(detail, "情报");
        // Before the second radio is chosen, the intel for the other side is not shown.
        assertNull(Phone.text(detail, "加里奥·博伊"));
        Phone.tap(intel.findViewById(R.id.rb_live_two));
        // The intel line begins with its bracketed category label.
        assertTrue(Phone.text(detail, "加里奥·博伊因腿筋拉伤").getText().toString().startsWith("【不利情报】"));
    }

    @Test
    public void aCompanyOfTheOddsTabOpensItsOwnHistory() throws Exception {
        Phone.server();
        Activity detail = open();
        View odds = tab(detail, "指数");
        // Runs once for each odds type: type 1 on the first radio and type 2 after tapping the
        // second.
        for (int type = 1; type <= 2; type++) {
            if (type == 2) Phone.tap(odds.findViewById(R.id.rb_live_two));
            // The same company row is tapped in both passes; each pass must open its own history
            // screen.
            Phone.tap(row(Phone.text(detail, "皇冠")));
            Activity child = Phone.next();
            assertTrue(child instanceof MatchBasketballOddsChildActivity);
            JSONArray companies = JSON.parseObject(Phone.post("/basketball/oddsChild", "matchId=" + LIVE + "&type=" + type)).getJSONArray("data");
            // The tapped company is the second entry (index 1) in the server's list for that type.
            JSONArray history = companies.getJSONObject(1).getJSONArray("oddsList");
            RecyclerView rows = child.findViewById(R.id.recyclerview2);
            assertEquals(history.size(), rows.getAdapter().getItemCount());
            // Taken from the layout manager by position 0, so it is the history's first entry
            // whatever the list's child order is.
            View first = rows.getLayoutManager().findViewByPosition(0);
            // The first row's rate is the first option's rate, and the point is that entry's point
            // value.
            assertEquals(history.getJSONObject(0).getJSONArray("option").getJSONObject(0).getString("rate"), text(first, R.id.tv_zd));
            assertEquals(history.getJSONObject(0).getString("point"), text(first, R.id.tv_pk));
        }
    }

    @Test
    public void aChatMessageReachesTheRoomTheSenderAndAnotherClient() throws Exception {
        Server server = Phone.server();
        Activity detail = open();
        tab(detail, "聊天");
        // Sending while logged out opens one login popup instead of sending.
        Phone.tap(detail.findViewById(R.id.iv_bqb));
        assertEquals(1, Phone.views(detail, CenterLoginPopupView.class).size());

        // The first login is the other chatter. The second login leaves the app signed in as me,
        // the sender.
        SportsUser other = Phone.login("13900001202");
        SportsUser me = Phone.login("13900001203");
        // Socket callbacks run off the test thread, so the heard messages go into a list that is
        // safe to use from both threads.
        List<String> heard = new CopyOnWriteArrayList<>();
        IO.Options options = new IO.Options();
        // Only the websocket transport is allowed, so the client does not start on another
        // transport first.
        options.transports = new String[]{"websocket"};
        // The query names the room's match and the other user's id, so messages from the room
        // reach this client.
        Socket socket = IO.socket(server.socket(9082) + "?matchId=" + LIVE + "&userId=" + other.getUserId(), options);
        socket.on("chat", args -> heard.add(args[0].toString()));
        socket.connect();
        // Reopened so the chat starts logged in as the sender.
        detail = open();
        tab(detail, "聊天");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_input).getVisibility());
        ((EditText) detail.findViewById(R.id.ed_input)).setText("加油");
        Phone.tap(detail.findViewById(R.id.iv_bqb));
        // detail is reassigned above, so a final copy is needed before it can be used in the
        // lambda.
        Activity room = detail;
        // The test waits until the message shows in the room and has reached the other client too.
        assertTrue(Phone.until(() -> Phone.text(room, "加油") != null && heard.toString().contains("加油")));
        socket.emit("chat", new org.json.JSONObject().put("contentType", 1).put("content", "好球"));
        assertTrue(Phone.until(() -> Phone.text(room, "好球") != null));
        // The other client's message appears under the other user's nickname followed by a colon.
        assertEquals(other.getUserNick() + ":", text(row(Phone.text(detail, "好球")), R.id.tv_nick));
        // Closes the extra client so it does not stay connected after the test.
        socket.disconnect();
    }
}
