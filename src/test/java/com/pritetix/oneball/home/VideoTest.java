/*
 * Covers the video feed page and the plain news list and news search screens, against the server
 * that Phone.server() starts. The video test hosts the video page in a bare FragmentActivity,
 * opens a video and checks its view count, a like, and a posted comment with its own like, reading
 * the results back from the server's store. The second test checks that each news item opens the
 * screen for its kind, a video detail or an article detail. Both tests reuse the type, shows and
 * started helpers from HomeTest.
 */
package com.pritetix.oneball.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.NewsActivity;
import com.pritetix.oneball.activity.NewsDetailActivity;
import com.pritetix.oneball.activity.NewsDetailVideoActivity;
import com.pritetix.oneball.activity.NewsSearchActivity;
import com.pritetix.oneball.framment.HomeVideoFragment;
import com.pritetix.oneball.mvp.model.SportsUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.row;
import static com.pritetix.oneball.home.HomeTest.shows;
import static com.pritetix.oneball.home.HomeTest.started;
import static com.pritetix.oneball.home.HomeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void theVideoListOpensAVideoWithItsCommentsThatTakesCommentsAndLikes() throws Exception {
        Server server = Phone.server();
        // Logs in first, because a like and a comment both belong to a user and the comment is
        // later looked up by this user's id.
        SportsUser me = Phone.login("13708080083");
        // A pager page, as HomeFragment holds its category pages.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is built directly, with no HomeFragment around it.
        HomeVideoFragment page = new HomeVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // A pager marks its current page visible itself; with no pager, the test has to mark the
        // page visible.
        page.setUserVisibleHint(true);
        assertNotNull(shows(host, "十佳球：绝杀三分与空中接力"));
        Phone.tap(row(shows(host, "本周最佳进球集锦")));
        // The row that was tapped is news 111, and Phone.next() gives the video detail it opened.
        Activity video = Phone.next();
        assertEquals(NewsDetailVideoActivity.class, video.getClass());
        JSONObject news = server.store.table("news").get("111");
        // The view count line is newsRead followed by a fixed suffix, so the expected text is
        // built from the stored row.
        assertNotNull(shows(video, news.getIntValue("newsRead") + "人看过"));
        // The count is read before the tap, so the next lines can check that the tap added exactly
        // one.
        int likes = news.getIntValue("newsLike");
        Phone.tap(video.findViewById(R.id.iv_like));
        assertTrue(Phone.until(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast())));
        // news is the stored row read again after the tap, so this passes only if the server
        // updated the row that the test holds.
        assertEquals(likes + 1, news.getIntValue("newsLike"));

        // The second detail tab is the comment list, and choosing it must reveal the input bar.
        Phone.tap(((RecyclerView) video.findViewById(R.id.recycler_tab_layout_detail)).getChildAt(1));
        assertTrue(video.findViewById(R.id.ll_input).isShown());
        type(video, R.id.ed_input, "这个倒钩太漂亮了");
        Phone.tap(row(shows(video, "这个倒钩太漂亮了")).findViewById(R.id.tv_like));
        // The comment row is looked up again inside the condition, because the list may rebind and
        // replace the row that was tapped.
        assertTrue(Phone.until(() -> ((TextView) row(Phone.text(video, "这个倒钩太漂亮了")).findViewById(R.id.tv_like)).getText().toString().equals("1")));
        // Finds the comment by the logged-in user's id, the only comment this user has posted in
        // this test.
        JSONObject comment = server.store.where("newsRecord", r -> me.getUserId().equals(r.get("userId"))).get(0);
        assertEquals("111", comment.getString("newsId"));
        // The like is stored under a key made of the prefix 2, the comment's recordId and the user
        // id, joined by colons.
        assertTrue(server.store.table("like").containsKey("2:" + comment.getString("recordId") + ":" + me.getUserId()));
    }

    @Test
    public void theNewsListAndNewsSearchShowTheServersNewsAndOpenArticlesOrVideos() throws Exception {
        Phone.server();
        // Started with an empty intent, so the screen loads its default list.
        Activity list = Phone.start(NewsActivity.class, new Intent());
        assertNotNull(Phone.text(list, "热门资讯"));
        assertNotNull(shows(list, "季后赛名额争夺进入最后阶段"));
        Phone.tap(row(Phone.text(list, "积分榜前四之争")));
        // Tapping the row opens news 102, passed as the "data" extra.
        assertEquals("102", started().getStringExtra("data"));

        Activity search = Phone.start(NewsSearchActivity.class, new Intent());
        type(search, R.id.ed_search, "集锦");
        Phone.tap(row(shows(search, "本周最佳进球集锦")));
        Intent open = started();
        // The video item opens NewsDetailVideoActivity, while the article below opens
        // NewsDetailActivity; the screen is chosen by the item, not by the search screen.
        assertEquals(NewsDetailVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("111", open.getStringExtra("data"));
        type(search, R.id.ed_search, "新赛季");
        Phone.tap(row(shows(search, "新赛季揭幕")));
        assertEquals(NewsDetailActivity.class.getName(), started().getComponent().getClassName());
    }
}
