/*
 * Robolectric tests that drive the app's community screens against the local test server and check
 * them by the text their views show. The helpers find views, read their text, open the community
 * tab, scroll it to its posts, type and send from the keyboard, and seed 21 old posts into the
 * server's community table. Most tests start the server with Phone.server(), open a screen, tap
 * through it and compare the joined texts of a view tree. Tests that seed rows remove them in a
 * finally block, so those rows are gone from the server's table once the test ends, even when an
 * assertion fails.
 */
package com.pritetix.oneball.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.CommunityActivity;
import com.pritetix.oneball.activity.CommunityDetailActivity;
import com.pritetix.oneball.activity.CommunityNewActivity;
import com.pritetix.oneball.mvp.adapter.CommunityChildAdapter;
import com.pritetix.oneball.view.SpecialTab;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import static com.pritetix.oneball.Phone.page;
import static com.pritetix.oneball.Phone.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommunityBrowseTest {

    /**
     * Returns the first TextView, in Phone.views order, whose whole text equals the given text; a
     * partial match does not count. If none matches it throws an AssertionError naming the text,
     * so a missing label fails at the tap rather than later.
     */
    static TextView exact(Activity a, String text) {
        for (TextView t : Phone.views(a, TextView.class)) if (t.getText().toString().equals(text)) return t;
        throw new AssertionError("no " + text);
    }

    /** The shown texts under the view, joined by |. */
    static String texts(View root) {
        // Each text is followed by '|', the last one too. So contains("a|b") matches only two
        // neighbouring views, and "旧帖20|" cannot be matched by a view that reads "旧帖2".
        StringBuilder b = new StringBuilder();
        for (TextView t : Phone.views(root, TextView.class)) b.append(t.getText()).append('|');
        return b.toString();
    }

    /**
     * Launches the app and taps the third SpecialTab, at index 2. The community tab lives inside
     * the main activity, so the caller gets that activity back and searches it for the tab's
     * views.
     */
    static Activity community() throws Exception {
        Activity main = Phone.launch();
        Phone.tap(Phone.views(main, SpecialTab.class).get(2));
        return main;
    }

    /** Scrolls the community tab past its header to the posts. */
    static void scroll(Activity main) {
        // Only the list whose adapter is a CommunityChildAdapter is scrolled. Position 1 is the
        // first row past the header at position 0, and settle() lets the rows be laid out before
        // the caller looks for them.
        for (RecyclerView list : Phone.views(main, RecyclerView.class)) if (list.getAdapter() instanceof CommunityChildAdapter) list.scrollToPosition(1);
        Phone.settle();
    }

    /** 21 old posts on the basketball board, past its first page; the caller removes them. */
    static Map<String, JSONObject> oldPosts(Map<String, JSONObject> posts) {
        // Page one of a board holds 20 posts; the tests expect 24 basketball posts once the second
        // page is in, so these 21 push the list past page one. Each id and key starts with "page",
        // which is the prefix the callers' removeIf uses to delete them.
        for (int i = 0; i < 21; i++) {
            // createTime falls from 1000 for i = 0 to 980 for i = 20. Sorted newest first, the
            // seeded posts therefore run from 旧帖0 down to 旧帖20, and 旧帖20 is the last row.
            posts.put("page" + i, new JSONObject().fluentPut("communityId", "page" + i).fluentPut("communityTypeId", 2)
                    .fluentPut("communityState", 1).fluentPut("communityName", "旧帖" + i).fluentPut("createTime", 1000 - i));
        }
        return posts;
    }

    static void type(EditText edit, String text) {
        // The text is set first and then the editor's Done action is fired, as the keyboard would.
        // Any OnEditorActionListener the screen set reacts to that action, and settle() lets its
        // work finish.
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Phone.settle();
    }

    @Test
    public void theCommunityTabShowsTheServersPostsAndLeadsToABoardAndASearch() throws Exception {
        Phone.server();
        Activity main = community();
        // The banner shows two real slides from the server; getRealCount() leaves out any copies
        // the banner adds for looping.
        assertEquals(2, Phone.views(main, Banner.class).get(0).getRealCount());
        Phone.tap(main.findViewById(R.id.iv_football));
        // The board screen opened by the football icon shows its title, its intro label and its
        // intro text as three neighbouring views.
        assertTrue(texts(Phone.next().getWindow().getDecorView()).contains("足球圈|足球圈介绍|聊聊绿茵场上的那些事"));

        Phone.tap(main.findViewById(R.id.tv_search));
        Activity search = Phone.next();
        type(search.findViewById(R.id.ed_search), "扑救");
        // The search finds one post; the adapter reports one more item beside it.
        assertEquals(1 + 1, ((RecyclerView) search.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertTrue(texts(search.findViewById(R.id.rv_list)).contains("门将是被低估的位置"));

        // The post rows sit below the header, so the list is scrolled first to have the row laid
        // out before it is looked up by its text.
        scroll(main);
        Phone.tap(row(Phone.text(main, "今天的双加时看得太过瘾了")));
        Activity post = Phone.next();
        // The detail screen receives the post's id as a string extra named "data".
        assertTrue(post instanceof CommunityDetailActivity && "204".equals(post.getIntent().getStringExtra("data")));
    }

    @Test
    public void aBoardShowsAllPostsProgramsAndFeaturedPosts() throws Exception {
        Phone.server();
        // The board type arrives as an int extra named "type"; type 1 is the football board here,
        // since its pages show the football posts and not the basketball one.
        Activity board = Phone.start(CommunityNewActivity.class, new Intent().putExtra("type", 1));
        // recyclerview1 holds a list of its own above the pager, and it shows this post too.
        assertTrue(texts(board.findViewById(R.id.recyclerview1)).contains("聊聊本周末的焦点战"));
        String all = texts(page(board, R.id.view_pager_community));
        // The first pager page lists this board's posts, and the basketball post checked in the
        // first test is absent.
        assertTrue(all.contains("聊聊本周末的焦点战") && all.contains("门将是被低估的位置") && !all.contains("双加时"));
        // exact() matches the tab's whole title, so other views whose text only contains that
        // title are not taken.
        Phone.tap(exact(board, "方案"));
        assertTrue(texts(page(board, R.id.view_pager_community)).contains("VS"));
        Phone.tap(exact(board, "精选"));
        String featured = texts(page(board, R.id.view_pager_community));
        // The featured page lists a featured post and leaves out the ordinary one seen on the
        // first page.
        assertTrue(featured.contains("第一次去现场看球") && !featured.contains("门将是被低估的位置"));
    }

    @Test
    public void aBoardLoadsItsNextPageWhenScrolledToTheEnd() throws Exception {
        // The table is the server's live map, so the rows put into it here are served to the board
        // as soon as it loads.
        Map<String, JSONObject> posts = oldPosts(Phone.server().store.table("community"));
        try {
            Activity board = Phone.start(CommunityNewActivity.class, new Intent().putExtra("type", 2));
            RecyclerView list = Phone.views(page(board, R.id.view_pager_community), RecyclerView.class).get(0);
            // The first request returns one page of 20 posts; the adapter reports one item more.
            assertEquals(20 + 1, list.getAdapter().getItemCount());
            // Scrolling to the twentieth post reaches the end of the list, which has the board
            // request its next page; the wait gives that load time to finish.
            list.smoothScrollToPosition(20);
            Phone.wait(Duration.ofSeconds(2));
            // The second page adds the 4 remaining posts: 24 in all, plus the same extra item.
            assertEquals(24 + 1, list.getAdapter().getItemCount());
            // Position 24 is the last item, so it binds the oldest seeded post, 旧帖20, whose
            // createTime is 980.
            list.scrollToPosition(24);
            Phone.settle();
            assertTrue(texts(list).contains("旧帖20|"));
            // Another sort starts again from page 1 and replaces the list.
            Phone.tap(board.findViewById(R.id.tv_timeCheck));
            Phone.tap(exact(board, "最新回复"));
            assertEquals(20 + 1, list.getAdapter().getItemCount());
        } finally {
            // The seeded ids are removed even when an assertion fails above.
            posts.keySet().removeIf(k -> k.startsWith("page"));
        }
    }

    @Test
    public void theOlderBoardScreenShowsFeaturedPostsAndSortsByTheNewestReply() throws Exception {
        Map<String, JSONObject> posts = oldPosts(Phone.server().store.table("community"));
        try {
            Phone.login("13900001301");
            // The reply to post 206 makes it the post with the latest reply. Sorting by newest
            // reply below must therefore put it first, ahead of the newest post.
            type(Phone.start(CommunityDetailActivity.class, new Intent().putExtra("data", "206")).findViewById(R.id.ed_input), "约！");
            Activity board = Phone.start(CommunityActivity.class, new Intent().putExtra("type", 2));
            RecyclerView list = board.findViewById(R.id.rv_list);
            // Adapter position 0 is the header, which shows the board's name and its intro text.
            assertTrue(texts(list).contains("篮球圈|篮球迷的聚集地"));
            // getChildAt counts the views that are laid out, not adapter positions. At the top of
            // the list, child 1 is the first post row.
            assertTrue(texts(list.getChildAt(1)).contains("今天的双加时看得太过瘾了"));
            Phone.tap(board.findViewById(R.id.tv_timeCheck));
            Phone.tap(exact(board, "最新回复"));
            assertTrue(texts(list.getChildAt(1)).contains("周末约野球，有人一起吗"));
            // Scrolling to the last item loads page two; 1 + 24 is the header plus every
            // basketball post.
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            Phone.wait(Duration.ofSeconds(2));
            assertEquals(1 + 24, list.getAdapter().getItemCount());
            // Scrolling back to the top makes getChildAt(1) the first post row again for the
            // checks below.
            list.scrollToPosition(0);
            Phone.settle();
            // The featured tab starts again from page 1: only its one post, none of the rows above.
            Phone.tap(board.findViewById(R.id.tv_tab2));
            // One header and one featured post.
            assertEquals(1 + 1, list.getAdapter().getItemCount());
            assertTrue(texts(list.getChildAt(1)).contains("今天的双加时看得太过瘾了"));
        } finally {
            // Clears the seeded rows even after a failure; the reply written above is left in the
            // server's table.
            posts.keySet().removeIf(k -> k.startsWith("page"));
        }
    }
}
