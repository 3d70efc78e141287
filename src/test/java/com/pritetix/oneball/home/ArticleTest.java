/*
 * Checks the news article screen: reading it from home, liking it, commenting, liking and
 * reporting a comment, blocking its writer, and what a logged-out reader gets instead. Tests open
 * NewsDetailActivity either from the home list or directly through article, wait for asynchronous
 * updates with Phone.until, and compare the screen with the news, newsRecord, like, report and
 * block tables in server.store. The helpers bar and comment locate views that move as the list and
 * bottom bar refresh.
 */
package com.pritetix.oneball.home;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.NewsDetailActivity;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.CenterReportPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.row;
import static com.pritetix.oneball.home.HomeTest.shows;
import static com.pritetix.oneball.home.HomeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /** The text of the view in the bar at the bottom (the like button's row). */
    static String bar(Activity a, int id) {
        // tv_like and ed_input are found as siblings through iv_like's parent, which keeps the
        // lookup to the bottom bar's row.
        return ((TextView) ((View) a.findViewById(R.id.iv_like).getParent()).findViewById(id)).getText().toString();
    }

    /** The row of the seed's comment holding the text: the oldest, so last in the list. */
    static View comment(Activity a, String text) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Scrolling to the last position lays out the oldest comment, so shows can find its text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return row(shows(a, text));
    }

    static Activity article(String newsId) {
        return Phone.start(NewsDetailActivity.class, new Intent().putExtra("data", newsId));
    }

    @Test
    public void readAnArticleFromHomeLikeItAndComment() throws Exception {
        Server server = Phone.server();
        SportsUser me = Phone.login("13708080081");
        // Comment rows counted in the store give the expected "全部评论  N" header, written with two
        // spaces.
        int comments = server.store.where("newsRecord", r -> "101".equals(r.get("newsId"))).size();
        Activity main = HomeTest.home();
        Phone.tap(row(Phone.text(main, "新赛季揭幕")));
        Activity a = Phone.next();
        assertNotNull(shows(a, "新赛季揭幕：多支球队完成阵容重建"));
        // The article body goes into the WebView as loaded data, so its text is checked there
        // rather than in a TextView.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadData().data.contains("新赛季正式拉开大幕"));
        assertNotNull(shows(a, "全部评论  " + comments));
        JSONObject news = server.store.table("news").get("101");
        int likes = news.getIntValue("newsLike");

        Phone.tap(a.findViewById(R.id.iv_like));
        assertTrue(Phone.until(() -> bar(a, R.id.tv_like).equals(String.valueOf(likes + 1))));
        assertTrue(a.findViewById(R.id.iv_like).isSelected());
        // A second tap undoes the like, bringing both the shown count and the stored newsLike back
        // to their start.
        Phone.tap(a.findViewById(R.id.iv_like));
        assertTrue(Phone.until(() -> bar(a, R.id.tv_like).equals(String.valueOf(likes))));
        assertFalse(a.findViewById(R.id.iv_like).isSelected());
        assertEquals(likes, news.getIntValue("newsLike"));

        // Submitting empty input adds no comment: the count goes up only once, and only one
        // newsRecord row by this user exists afterwards.
        type(a, R.id.ed_input, "");
        type(a, R.id.ed_input, "开局不错");
        assertNotNull(shows(a, "全部评论  " + (comments + 1)));
        assertNotNull(Phone.text(a, "开局不错"));
        assertEquals("", bar(a, R.id.ed_input));
        assertEquals(1, server.store.where("newsRecord", r -> me.getUserId().equals(r.get("userId"))).size());
    }

    @Test
    public void aCommentIsLikedReportedAndItsWriterBlocked() throws Exception {
        Server server = Phone.server();
        SportsUser me = Phone.login("13708080082");
        Activity a = article("101");
        Phone.tap(comment(a, "新赛季终于来了").findViewById(R.id.tv_like));
        // The seeded comment's count goes to 4, and the like is stored under a key joining 2,
        // comment id 401 and the user id.
        assertTrue(Phone.until(() -> "4".equals(((TextView) comment(a, "新赛季终于来了").findViewById(R.id.tv_like)).getText().toString())));
        assertTrue(server.store.table("like").containsKey("2:401:" + me.getUserId()));

        Phone.tap(comment(a, "新赛季终于来了").findViewById(R.id.tv_jb));
        Phone.tap(Phone.text(a, "举报"));
        CenterReportPopupView report = Phone.views(a, CenterReportPopupView.class).get(0);
        // With an empty reason the report is not sent and the popup stays open; once a reason is
        // typed it closes and one report row is stored.
        Phone.tap(report.findViewById(R.id.tv_ok));
        assertTrue(report.isShow());
        ((EditText) report.findViewById(R.id.ed_content)).setText("引战");
        Phone.tap(report.findViewById(R.id.tv_ok));
        assertFalse(report.isShow());
        assertTrue(Phone.until(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.store.where("report", r -> "401".equals(r.get("recordId")) && "引战".equals(r.get("reportReason"))).size());

        Phone.tap(comment(a, "新赛季终于来了").findViewById(R.id.tv_jb));
        // Blocking hides every comment by writer 3 while other writers' comments stay, and stores
        // the key "userId:3".
        Phone.tap(Phone.text(a, "拉黑"));
        assertTrue(Phone.until(() -> Phone.text(a, "新赛季终于来了") == null));
        assertNotNull(Phone.text(a, "新援能不能尽快融入是关键"));
        assertTrue(server.store.table("block").containsKey(me.getUserId() + ":3"));

        type(a, R.id.ed_input, "我也来说两句");
        // The reader's own new comment offers the same menu, but blocking oneself is refused with
        // a toast.
        Phone.tap(row(shows(a, "我也来说两句")).findViewById(R.id.tv_jb));
        Phone.tap(Phone.text(a, "拉黑"));
        assertTrue(Phone.until(() -> "不能拉黑自己".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void loggedOutTheLoginPopupShowsInsteadOfCommentingOrLiking() throws Exception {
        Server server = Phone.server();
        Map<String, JSONObject> likes = server.store.table("like");
        int held = likes.size();
        int comments = server.store.where("newsRecord", r -> "102".equals(r.get("newsId"))).size();
        Activity a = article("102");
        EditText input = a.findViewById(R.id.ed_input);
        // A touch on the input, with no user logged in, brings up the login popup instead of
        // starting a comment.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Phone.settle();
        CenterLoginPopupView login = Phone.views(a, CenterLoginPopupView.class).get(0);
        login.dismiss();
        // Submitting text while logged out stores no comment row.
        type(a, R.id.ed_input, "同分看净胜球");
        assertEquals(comments, server.store.where("newsRecord", r -> "102".equals(r.get("newsId"))).size());
        Phone.tap(a.findViewById(R.id.iv_like));
        assertTrue(Phone.views(a, CenterLoginPopupView.class).get(0).isShow());
        Phone.views(a, CenterLoginPopupView.class).get(0).dismiss();
        Phone.tap(comment(a, "三队同分，接下来").findViewById(R.id.tv_like));
        // Liking a comment while logged out shows the login popup again, leaving only one popup
        // and the like table unchanged.
        assertEquals(1, Phone.views(a, CenterLoginPopupView.class).size());
        assertEquals(held, likes.size());
    }
}
