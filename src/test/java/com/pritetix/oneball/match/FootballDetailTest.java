/*
 * Exercises the football match detail screen, mostly for match 5050, against the server that
 * Phone.server() starts: the header and its favourite, share and team links, and the live,
 * analysis, odds, intel, lineup, programs and chat tabs. Expected values come from the server's
 * own endpoints through Phone.data or Phone.post, and favourites and scores are read or changed
 * through its store or its admin endpoint. Most tests open the detail directly with detail(); the
 * header test comes in from the Match list through open(), and opens() checks which screen a tap
 * opened. Phone.login must run before the detail is started if the detail should start logged in.
 */
package com.pritetix.oneball.match;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.webkit.WebView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.DataTeamActivity;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.activity.MatchOddsChildActivity;
import com.pritetix.oneball.activity.MatchProgramDetailActivity;
import com.pritetix.oneball.framment.MatchDetailAnalyFragment;
import com.pritetix.oneball.framment.MatchDetailInjuryNewFragment;
import com.pritetix.oneball.framment.MatchDetailLiveFragment;
import com.pritetix.oneball.framment.MatchDetailMatchFragment;
import com.pritetix.oneball.framment.MatchDetailOddsFragment;
import com.pritetix.oneball.framment.MatchDetaillineupFragment;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.view.BottomMatchRemarkPopupView;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.CenterVideoPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import oneball.server.Server;
import io.socket.client.Socket;

import static com.pritetix.oneball.Phone.data;
import static com.pritetix.oneball.Phone.page;
import static com.pritetix.oneball.Phone.row;
import static com.pritetix.oneball.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FootballDetailTest {

    /** The Match tab's football row of the match whose home team this is, tapped: the match detail. */
    private static Activity open(String home) throws Exception {
        // Launches the app and taps the list row that shows the home team's name. The row must
        // start MatchDetailActivity or the assertion in opens fails.
        return opens(row(Phone.text(Phone.launch(), home)), MatchDetailActivity.class);
    }

    /** The screen of that type that a tap on the view opens. */
    private static Activity opens(View view, Class<? extends Activity> type) throws Exception {
        Activity next = Phone.open(view);
        // Fails the test if the tap opened a different screen.
        assertTrue(type.isInstance(next));
        return next;
    }

    /** The detail screen's tab of that title, tapped. */
    private static void tab(Activity detail, String title) {
        // Searches only the detail's tab layout, so a page text with the same title is not tapped.
        // Every text view in it that matches is tapped.
        for (TextView t : Phone.views(detail.findViewById(R.id.recycler_tab_layout_match_detail), TextView.class)) {
            if (t.getText().toString().equals(title)) Phone.tap(t);
        }
    }

    /** The match detail as the lists start it, for the tabs deeper in it. */
    private static Activity detail(String matchId) {
        // The list passes the match id as the "data" extra, so starting the screen the same way
        // skips the list.
        return Phone.start(MatchDetailActivity.class, new Intent().putExtra("data", matchId));
    }

    private static boolean shows(Activity a, String text) {
        return Phone.text(a, text) != null;
    }

    private static int rows(View v, int id) {
        // Gives the adapter's item count, not the number of rows laid out on screen.
        return ((RecyclerView) v.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void theHeaderShowsTheMatchAndFollowsScoreChangesFavouriteAndTeamPages() throws Exception {
        Server server = Phone.server();
        SportsUser user = Phone.login("13800000101");
        // The home name is found on the Match tab's football list, which opens match 5050.
        Activity d = open("罗斯代尔");
        assertEquals("英超", text(d, R.id.tv_name));
        assertEquals("罗斯代尔", text(d, R.id.tv_home_name));
        assertEquals("艾姆斯伯里", text(d, R.id.tv_away_name));
        JSONObject match = data("/football/matchDetail", "matchId=5050").getJSONObject("matchModel");
        // The first value in each team's score array is the score shown in the header.
        int home = match.getJSONArray("team").getJSONObject(0).getJSONArray("score").getIntValue(0);
        int away = match.getJSONArray("team").getJSONObject(1).getJSONArray("score").getIntValue(0);
        assertEquals(home + " - " + away, text(d, R.id.tv_score));
        // The state is the match time in seconds turned into whole minutes; for example, 2700
        // shows "45'".
        assertEquals(match.getIntValue("time") / 60 + "'", text(d, R.id.tv_state));

        // Adds one goal to the home side through the server, and the header must follow it.
        Phone.post("/admin/score", "matchId=5050&homeScore=" + (home + 1) + "&awayScore=" + away);
        assertTrue(Phone.until(() -> text(d, R.id.tv_score).equals(home + 1 + " - " + away)));
        // The goal also adds a commentary line naming the scoring side.
        assertTrue(shows(d, "进球！罗斯代尔破门得分"));

        View collect = d.findViewById(R.id.iv_collect);
        Phone.tap(collect);
        // The toast is read right after the tap, and the selected state is awaited after that.
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.until(collect::isSelected));
        // The favourite is stored under the user id and "_5050".
        assertTrue(server.store.table("collects").containsKey(user.getUserId() + "_5050"));
        Phone.tap(collect);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.until(() -> !collect.isSelected()));
        assertFalse(server.store.table("collects").containsKey(user.getUserId() + "_5050"));

        Phone.tap(d.findViewById(R.id.iv_share));
        // The share tap starts a chooser whose EXTRA_INTENT carries the shared text.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The shared text links to this match's page through its matchId.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains("footballDetail?matchId=5050"));
        // The away logo opens the football team page, which shows the away team's name.
        assertTrue(shows(opens(d.findViewById(R.id.iv_away_logo), DataTeamActivity.class), "艾姆斯伯里"));
    }

    @Test
    public void loggedOutTheFavouriteAndTheChatBoxAskForLogin() throws Exception {
        Phone.server();
        Activity d = detail("5050");
        tab(d, "聊天");
        EditText input = d.findViewById(R.id.ed_input);
        // Touching the input while logged out opens the login popup, even before any text is
        // entered.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Phone.settle();
        assertEquals(1, Phone.views(d, CenterLoginPopupView.class).size());
        input.setText("你好");
        Phone.tap(d.findViewById(R.id.iv_bqb));
        // The text is kept after the send tap, so a message that could not be sent is not lost.
        assertEquals("你好", input.getText().toString());
        Phone.tap(d.findViewById(R.id.iv_collect));
        // The send tap and the star tap each open another popup, on top of the one from the touch,
        // making three.
        assertEquals(3, Phone.views(d, CenterLoginPopupView.class).size());
    }

    @Test
    public void theLiveTabShowsTheCommentaryAndTheEventsAndTheHeaderItsLinks() throws Exception {
        Phone.server();
        Activity d = detail("5050");
        // The live page is the default page, so it is read without tapping a tab.
        View live = page(d, MatchDetailLiveFragment.class);
        assertTrue(shows(d, "罗斯代尔 加德罗·杜兰 吃到黄牌"));
        assertEquals("8", text(live, R.id.tv_jq1));
        Phone.tap(Phone.text(d, "重要事件"));
        JSONObject match = data("/football/matchDetail", "matchId=5050");
        // The important events list has one row for each event in the server's eventModel.
        assertEquals(match.getJSONObject("eventModel").getJSONArray("event").size(), rows(live, R.id.recyclerview2));
        assertTrue(Phone.views(live.findViewById(R.id.recyclerview2), TextView.class).stream().anyMatch(t -> t.getText().toString().equals("加德罗·杜兰")));

        Phone.tap(d.findViewById(R.id.tv_remark));
        assertEquals(1, Phone.views(d, BottomMatchRemarkPopupView.class).size());
        // The animation's url_h5 is loaded by both the animation button and the video player
        // below.
        String url = match.getJSONObject("animationModel").getString("url_h5");
        Phone.tap(d.findViewById(R.id.tv_dh));
        assertEquals(url, shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadedUrl());
        // Goes back from the animation view before the video button is used.
        Phone.tap(d.findViewById(R.id.iv_back));
        Phone.tap(d.findViewById(R.id.tv_video));
        // Confirms the video popup, which plays the video in the fl_video frame.
        Phone.tap(Phone.views(d, CenterVideoPopupView.class).get(0).findViewById(R.id.tv_ok));
        List<WebView> played = Phone.views(d.findViewById(R.id.fl_video), WebView.class);
        // The last WebView in the frame is taken, the one the confirm most recently added.
        assertEquals(url, shadowOf(played.get(played.size() - 1)).getLastLoadedUrl());
    }

    @Test
    public void theAnalysisTabShowsHeadToHeadFormAndGoals() throws Exception {
        Phone.server();
        Activity d = detail("5050");
        tab(d, "分析");
        View v = page(d, MatchDetailAnalyFragment.class);
        JSONObject a = data("/football/analy", "matchId=5050");
        assertEquals(a.getJSONArray("matchList1").size(), rows(v, R.id.recyclerview1));
        assertEquals(a.getJSONArray("matchList3").size(), rows(v, R.id.recyclerview3));
        int goals = 0;
        // Sums scoreList2 from index 1 on, leaving out index 0; for example, [9, 1, 2, 0] gives
        // "3".
        for (int i = 1; i < a.getJSONArray("scoreList2").size(); i++) goals += a.getJSONArray("scoreList2").getIntValue(i);
        assertEquals(String.valueOf(goals), text(v, R.id.tv_jq_score_two));
    }

    @Test
    public void theOddsTabShowsTheCompaniesAndACompanysHistory() throws Exception {
        Phone.server();
        // Match 5057 has no odds, so no odds tab is shown.
        assertFalse(shows(detail("5057"), "指数"));
        Activity d = detail("5050");
        tab(d, "指数");
        View v = page(d, MatchDetailOddsFragment.class);
        JSONObject odds = data("/football/odds", "matchId=5050");
        JSONObject first = odds.getJSONArray("oddsModelList1").getJSONObject(0);
        assertTrue(shows(d, first.getString("name_zh")));
        // The first company of the first list shows the first option rate of its opening odds in
        // tv_cp_one.
        assertEquals(first.getJSONObject("oddsOld").getJSONArray("option").getJSONObject(0).getString("rate"), text(v, R.id.tv_cp_one));
        // Switches to the second odds type, whose list is oddsModelList2.
        Phone.tap(Phone.text(d, "让球"));
        JSONObject handicap = odds.getJSONArray("oddsModelList2").getJSONObject(1);
        assertEquals(odds.getJSONArray("oddsModelList2").size(), rows(v, R.id.recyclerview));
        // The second company of that list opens its history screen.
        Activity history = opens(row(Phone.text(d, handicap.getString("name_zh"))), MatchOddsChildActivity.class);
        assertEquals("让球", text(history, R.id.tv_title));
        // In the history, the chosen company's name is drawn in white.
        assertEquals(history.getColor(R.color.white), Phone.text(history, handicap.getString("name_zh")).getCurrentTextColor());
        // The history for type 2 is found by matching the server entry's id to the company_id of
        // the row that was tapped.
        JSONObject company = JSON.parseObject(Phone.post("/football/oddsChild", "matchId=5050&type=2")).getJSONArray("data").stream()
                .map(o -> (JSONObject) o).filter(o -> o.getString("id").equals(handicap.getString("company_id"))).findFirst().get();
        // The history list is searched from the window's root view, which holds every view of the
        // screen.
        assertEquals(company.getJSONArray("oddsList").size(), rows(history.getWindow().getDecorView(), R.id.recyclerview2));
    }

    @Test
    public void theIntelTabShowsEachSidesNewsAndRecord() throws Exception {
        Phone.server();
        Activity d = detail("5050");
        tab(d, "情报");
        // Only the first side's intel shows at first; the second side's appears only after its
        // radio button is chosen.
        assertTrue(shows(d, "主力阵容齐整，轮换充分"));
        assertFalse(shows(d, "锋线状态火热"));
        // The second radio button of the intel page switches the side, and the first side's text
        // must then be gone.
        Phone.tap(Phone.views(page(d, MatchDetailInjuryNewFragment.class), RadioButton.class).get(1));
        assertTrue(shows(d, "锋线状态火热，近三场场均进球超过两个"));
        assertFalse(shows(d, "主力阵容齐整"));
    }

    @Test
    public void theLineupTabShowsBothTeamsStartersAndSubstitutes() throws Exception {
        Phone.server();
        Activity d = detail("5050");
        tab(d, "阵容");
        JSONObject away = data("/football/lineup", "matchId=5050").getJSONArray("team").getJSONObject(1);
        // The away team's first starter of the first starting group must be shown by name.
        assertTrue(shows(d, away.getJSONArray("start").getJSONObject(0).getJSONArray("player").getJSONObject(0).getJSONObject("childModel").getString("name_zh")));
        // The substitutes list has one row for each backup entry.
        assertEquals(away.getJSONArray("backup").size(), rows(page(d, MatchDetaillineupFragment.class), R.id.recyclerview2));
    }

    @Test
    public void theProgramsTabListsTheMatchsProgramsAndOpensOne() throws Exception {
        Phone.server();
        Activity d = detail("5051");
        // Match 5051 has not started, so the header shows "VS" instead of a score, and the state
        // label checked below.
        assertEquals("VS", text(d, R.id.tv_score));
        assertEquals("未", text(d, R.id.tv_state));
        tab(d, "方案");
        // The programs tab lists exactly one program for this match.
        assertEquals(1, rows(page(d, MatchDetailMatchFragment.class), R.id.recyclerview));
        View row = ((RecyclerView) page(d, MatchDetailMatchFragment.class).findViewById(R.id.recyclerview)).getChildAt(0);
        // The program opens its detail screen, which shows that program's text.
        assertTrue(shows(opens(row, MatchProgramDetailActivity.class), "主场强势，看好主胜"));
    }

    @Test
    public void aChatMessageReachesTheRoomAndTheRoomsMessagesShow() throws Exception {
        Server server = Phone.server();
        // The first login gives the other client's user id. The second login leaves the app signed
        // in as the sender.
        String other = Phone.login("13800000102").getUserId();
        Phone.login("13800000103");
        Activity d = detail("5050");
        tab(d, "聊天");
        assertTrue(d.findViewById(R.id.ll_input).isShown());
        // The chat has to show that it is connected before the message is sent.
        assertTrue(Phone.until(() -> shows(d, "已连接")));
        // The socket callbacks fill the queue from their own thread; poll below waits up to five
        // seconds for the first message.
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        Socket room = IO.socket(server.socket(9094) + "?matchId=5050&userId=" + other, options);
        room.on("chat", args -> heard.add(args[0].toString()));
        room.connect();
        // Waits up to 50 times 100 ms, five seconds in all, for the other client to connect, so it
        // does not miss the message.
        for (int i = 0; i < 50 && !room.connected(); i++) Thread.sleep(100);
        EditText input = d.findViewById(R.id.ed_input);
        input.setText("主队加油");
        Phone.tap(d.findViewById(R.id.iv_bqb));
        // The first message heard by the other client must contain the text that was sent.
        assertTrue(heard.poll(5, TimeUnit.SECONDS).contains("主队加油"));
        assertTrue(Phone.until(() -> shows(d, "主队加油")));
        // A message from the other client must also show in the room on the screen.
        room.emit("chat", new org.json.JSONObject().put("contentType", 1).put("content", "客队必胜"));
        assertTrue(Phone.until(() -> shows(d, "客队必胜")));
        room.disconnect();
    }
}
