/*
 * Drives the app's Home tab under Robolectric against the server that Phone.server() starts: the
 * category tabs, banner, match strip, news feed, pull-to-refresh, paging and news search. Most
 * expected values come from the same server, through Phone.post or its store, so the assertions
 * follow the server's data. The static helpers type, shows, started and home are also used by
 * VideoTest. Each test calls Phone.server() before home(), and started() reads the activity
 * intents that the taps have queued.
 */
package com.pritetix.oneball.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchBasketballDetailActivity;
import com.pritetix.oneball.activity.MatchDetailActivity;
import com.pritetix.oneball.activity.NewSearchActivity;
import com.pritetix.oneball.activity.NewsDetailActivity;
import com.pritetix.oneball.activity.WebActivity;
import com.pritetix.oneball.mvp.adapter.HomeImgAdapter;
import com.pritetix.oneball.mvp.adapter.HomeMatchAdapter;
import com.pritetix.oneball.mvp.adapter.HomeNewsAdapter;
import com.pritetix.oneball.view.SpecialTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import static com.pritetix.oneball.Phone.list;
import static com.pritetix.oneball.Phone.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Types the text and presses the keyboard's action key. */
    static void type(Activity a, int id, String text) {
        EditText edit = a.findViewById(id);
        // The text is set first, so the action listener reads the new query when the send action
        // fires below.
        edit.setText(text);
        // A send action goes to the field's editor action listener, which is what a keyboard's
        // action key triggers; setText alone would not start a search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Lets the work the action posted run before the caller asserts on the screen.
        Phone.settle();
    }

    /** The shown text view holding the text, once the answers have brought it. */
    static TextView shows(Activity a, String text) {
        // The first lookup may find nothing while the answer is still on its way, so the same
        // lookup is repeated once the condition holds.
        Phone.until(() -> Phone.text(a, text) != null);
        return Phone.text(a, text);
    }

    /**
     * Robolectric keeps every intent that startActivity receives, and each call takes the oldest
     * one not yet taken, so two taps need two calls in the same order.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The app from its start, on the Home tab with its first category's news in. */
    static Activity home() throws Exception {
        Activity main = Phone.launch();
        // The first SpecialTab in the bottom bar is the Home tab.
        Phone.tap(Phone.views(main, SpecialTab.class).get(0));
        // The null check comes first because the feed list may not exist yet. Waiting for more
        // than one item waits until news rows have arrived, not just the one extra item the feed
        // holds.
        Phone.until(() -> list(main, HomeImgAdapter.class) != null && list(main, HomeImgAdapter.class).getAdapter().getItemCount() > 1);
        return main;
    }

    @Test
    public void homeShowsCategoriesBannerMatchesAndNewsAndEachOpensItsScreen() throws Exception {
        Phone.server();
        Activity main = home();
        RecyclerView tabs = main.findViewById(R.id.recycler_tab_layout_home);
        // Five category tabs, and the third one (index 2) must carry the title that the later tap
        // selects.
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals("前瞻", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertNotNull(Phone.text(main, "新赛季揭幕"));
        // The expected match list is fetched straight from the server, so the count and the first
        // match follow whatever the server holds.
        JSONArray matches = JSON.parseObject(Phone.post("/getMatchList", "")).getJSONArray("data");
        assertTrue(Phone.until(() -> list(main, HomeMatchAdapter.class).getAdapter().getItemCount() == matches.size()));
        JSONObject first = matches.getJSONObject(0);
        Phone.tap(list(main, HomeMatchAdapter.class).getChildAt(0));
        Intent match = started();
        // A matchType of 1 opens the football detail and any other value opens the basketball
        // detail; matchId goes along as the "data" extra.
        assertEquals((first.getIntValue("matchType") == 1 ? MatchDetailActivity.class : MatchBasketballDetailActivity.class).getName(),
                match.getComponent().getClassName());
        assertEquals(first.getString("matchId"), match.getStringExtra("data"));
        Phone.tap(row(shows(main, "新赛季专题")));
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新赛季专题", web.getStringExtra("msg"));
        // The banner tap passes its title as "msg" and the type value 2 to WebActivity.
        assertEquals(2, web.getIntExtra("type", 0));

        // Tapping the tab at index 2 must also move the ViewPager to page 2, checked next.
        Phone.tap(tabs.getChildAt(2));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager_home)).getCurrentItem());
        View preview = row(shows(main, "周末焦点战前瞻"));
        // Fetches news 121's linked match so the preview row's time line can be checked against
        // the team names.
        JSONObject game = JSON.parseObject(Phone.post("/news/getById", "newsId=121")).getJSONObject("data").getJSONObject("sportsMatch");
        TextView line = preview.findViewById(R.id.tv_time);
        // The line ends with a closing bracket, the home name, "VS" and the away name, for example
        // "]A队VS B队" without spaces when the names are "A队" and "B队".
        assertTrue(line.getText().toString().endsWith("]" + game.getString("homeName") + "VS" + game.getString("awayName")));
        Phone.tap(preview);
        Intent open = started();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("121", open.getStringExtra("data"));
    }

    @Test
    public void pullRefreshesTheFeedAndScrollingToTheEndLoadsTheNextPage() throws Exception {
        // The news table is changed in place, so the 20 rows added here are live on the server for
        // this test.
        Map<String, JSONObject> news = Phone.server().store.table("news");
        // Twenty rows in category 1, each with createTime 1 and keys "old0" to "old19".
        for (int i = 0; i < 20; i++) news.put("old" + i, JSON.parseObject("{newsId:'old" + i + "',classifyId:1,newsName:'旧闻" + i + "',createTime:1}"));
        try {
            Activity main = home();
            RecyclerView feed = list(main, HomeImgAdapter.class);
            // One item ahead of the rows, plus the 20 seeded rows.
            assertEquals(1 + 20, feed.getAdapter().getItemCount());
            // Added after the feed has loaded, with the current time as createTime, far later than
            // the seeded rows' 1.
            news.put("new", JSON.parseObject("{newsId:'new',classifyId:1,newsName:'刚刚发布的快讯',createTime:" + System.currentTimeMillis() + "}"));
            // It is not shown before the pull, so finding it afterwards shows that the refresh
            // fetched it.
            assertNull(Phone.text(main, "刚刚发布的快讯"));
            pull((ViewGroup) feed.getParent());
            assertNotNull(shows(main, "刚刚发布的快讯"));
            // The count is still 21 after the refresh, so the refresh replaced the list's contents
            // instead of adding to them.
            assertEquals(1 + 20, feed.getAdapter().getItemCount());

            // Scrolling to the last seeded row is what asks for the next page.
            feed.smoothScrollToPosition(20);
            Phone.wait(Duration.ofSeconds(3));
            // After the next page arrives, the list holds one leading item and 24 rows.
            assertTrue(Phone.until(() -> feed.getAdapter().getItemCount() == 1 + 24));
        } finally {
            // Runs even when an assertion fails. It removes every key that starts with "old" or
            // equals "new", which covers all the rows this test added.
            news.keySet().removeIf(k -> k.startsWith("old") || k.equals("new"));
        }
    }

    /** A finger drawn down the view from its top; then the spinner's animation ends, as the next drawn frame would end it. */
    static void pull(ViewGroup v) throws Exception {
        // Every event shares this one time for both downTime and eventTime.
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 10 near the view's top.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Moves in 40-pixel steps from y 40 to y 1000, which is 25 move events, far enough to pass
        // the pull distance.
        for (int y = 40; y <= 1000; y += 40) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
        Phone.wait(Duration.ofSeconds(1));
        // onAnimationEnd is protected on View, so it is found by reflection and made accessible
        // before it is invoked.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // Only the ImageView children are ended, because the spinner is an ImageView inside the
        // refresh layout.
        for (int i = 0; i < v.getChildCount(); i++) if (v.getChildAt(i) instanceof ImageView) end.invoke(v.getChildAt(i));
        Phone.settle();
    }

    @Test
    public void searchFindsTheNewsWhoseTitleHoldsTheText() throws Exception {
        Phone.server();
        Activity main = home();
        Phone.tap(main.findViewById(R.id.iv_search));
        // The tap on the search icon must open the new search screen, which Phone.next() returns.
        Activity search = Phone.next();
        assertEquals(NewSearchActivity.class, search.getClass());
        RecyclerView list = search.findViewById(R.id.rv_list);
        // total is the full number of matches the server has for an empty query; the list should
        // show one extra item plus that many.
        int all = JSON.parseObject(Phone.post("/news/searchList", "")).getJSONObject("data").getIntValue("total");
        assertTrue(Phone.until(() -> list.getAdapter().getItemCount() == 1 + all));

        type(search, R.id.ed_search, "前瞻");
        // The query keeps three results, plus the list's extra item.
        assertTrue(Phone.until(() -> list.getAdapter().getItemCount() == 1 + 3));
        assertNull(Phone.text(search, "新赛季揭幕"));
        // Sending an empty query leaves the last results in place, so the count is asserted right
        // away without waiting.
        type(search, R.id.ed_search, "");
        assertEquals(1 + 3, list.getAdapter().getItemCount());

        type(search, R.id.ed_search, "德比");
        // A new query must bring its result row before the row can be tapped to open the article.
        Phone.tap(row(shows(search, "德比大战")));
        Activity article = Phone.next();
        assertEquals(NewsDetailActivity.class, article.getClass());
        // The article screen shows the full headline of the result that was tapped.
        assertNotNull(shows(article, "德比大战前瞻：历史交锋难分高下"));
    }
}
