/*
 * Robolectric tests of the post detail screen: its content, replies, likes, follows, reports,
 * blocks and pictures. Each one starts the local server, logs a user in when the step needs one,
 * taps the screen and then checks both the shown text and the rows the server stored. Store keys
 * and where() queries tie each tap to what it saved. The text and tap helpers come from
 * CommunityBrowseTest.
 */
package com.pritetix.oneball.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.CommunityDetailActivity;
import com.pritetix.oneball.activity.ImageActivity;
import com.pritetix.oneball.imagewatcher.ImageWatcher;
import com.pritetix.oneball.view.CenterLoginPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.row;
import static com.pritetix.oneball.community.CommunityBrowseTest.exact;
import static com.pritetix.oneball.community.CommunityBrowseTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityDetailTest {

    private static Activity open(String id) {
        // The post id goes in as the string extra "data", as the browse screens pass it when they
        // open a post.
        return Phone.start(CommunityDetailActivity.class, new Intent().putExtra("data", id));
    }

    /** The bottom bar's like count and the author's follow button. */
    private static String bar(Activity a) {
        // tv_like is looked up inside the parent of iv_like, because reply rows carry views with
        // the same id. A search from the activity could return a reply's like count instead of the
        // post's. The result reads "count|follow label".
        return ((TextView) ((View) a.findViewById(R.id.iv_like).getParent()).findViewById(R.id.tv_like)).getText() + "|"
                + ((TextView) a.findViewById(R.id.tv_attention)).getText();
    }

    @Test
    public void aPostShowsItsContentAndTakesRepliesLikesAndFollows() throws Exception {
        Server server = Phone.server();
        // The user id returned by the login is how the test finds this user's likes, replies and
        // follows in the store.
        String me = Phone.login("13900001304").getUserId();
        Activity post = open("205");
        View list = post.findViewById(R.id.recyclerview);
        // The post body is loaded into a WebView, so its content is checked through the data that
        // Robolectric's shadow recorded from the last load call.
        assertTrue(shadowOf((WebView) post.findViewById(R.id.webView)).getLastLoadData().data.contains("护框和篮板依然是赢球的基础"));
        assertTrue(texts(list).contains("三分时代，中锋还重要吗？|篮下小王|"));
        // A reply row lists its author, its like count, a "···" menu and then its text.
        assertTrue(texts(list).contains("绿茵诗人|2|···|好的中锋永远是稀缺资源。"));

        // The like view is taken from the reply's own row; the same id occurs in other rows.
        Phone.tap(row(Phone.text(post, "好的中锋永远是稀缺资源。")).findViewById(R.id.tv_like));
        // The reply's likes go from 2 to 3. The like is stored under "4:305:" plus the user id,
        // whereas the post like checked below uses "3:205:".
        assertTrue(texts(list).contains("绿茵诗人|3|") && server.store.table("like").containsKey("4:305:" + me));
        CommunityBrowseTest.type(post.findViewById(R.id.ed_input), "中锋还是很重要");
        // The reply header now counts 2, and the new reply shows the logged-in user's nickname and
        // zero likes.
        assertTrue(texts(list).contains("全部评论  2|球迷1304|0|···|中锋还是很重要|"));
        // Exactly one stored reply belongs to this user, so sending the reply stored it once.
        assertEquals(1, server.store.where("communityRecord", x -> me.equals(x.getString("userId"))).size());
        Phone.tap(row(Phone.text(post, "中锋还是很重要")).findViewById(R.id.tv_jb));
        Phone.tap(exact(post, "拉黑"));
        // Blocking the author of one's own reply is refused with a toast.
        assertEquals("不能拉黑自己", ShadowToast.getTextOfLatestToast());

        Phone.tap(post.findViewById(R.id.iv_like));
        Phone.tap(post.findViewById(R.id.tv_attention));
        // Liking takes the post's count from 8 to 9 and following flips the button label; the
        // second round of taps undoes both.
        assertEquals("9|已关注", bar(post));
        assertTrue(server.store.table("like").containsKey("3:205:" + me) && server.store.where("attentionUser", x -> me.equals(x.get("userIdAttention"))).size() == 1);
        Phone.tap(post.findViewById(R.id.iv_like));
        Phone.tap(post.findViewById(R.id.tv_attention));
        assertEquals("8|关注", bar(post));
        // Unfollowing deletes the follow record rather than flagging it.
        assertTrue(server.store.where("attentionUser", x -> me.equals(x.get("userIdAttention"))).isEmpty());
    }

    @Test
    public void aPostAndAReplyAreReportedAndTheirAuthorsBlocked() throws Exception {
        Server server = Phone.server();
        Activity post = open("201");
        Phone.tap(post.findViewById(R.id.iv_like));
        // While logged out, liking opens the login popup instead of storing a like.
        assertEquals(1, Phone.views(post, CenterLoginPopupView.class).size());
        Phone.tap(exact(post, "取消"));
        int replies = server.store.table("communityRecord").size();
        CommunityBrowseTest.type(post.findViewById(R.id.ed_input), "客场也能赢");
        // A reply sent while logged out adds no row to the store.
        assertEquals(replies, server.store.table("communityRecord").size());
        String me = Phone.login("13900001305").getUserId();

        // tv_right opens the post's own menu; the reply menu opens from the row's tv_jb.
        Phone.tap(post.findViewById(R.id.tv_right));
        Phone.tap(exact(post, "举报"));
        // The reason is typed into the second EditText found under the activity.
        Phone.views(post, EditText.class).get(1).setText("广告");
        Phone.tap(exact(post, "确定"));
        Phone.tap(row(Phone.text(post, "客队的反击确实危险")).findViewById(R.id.tv_jb));
        Phone.tap(exact(post, "举报"));
        Phone.views(post, EditText.class).get(1).setText("骂人");
        Phone.tap(exact(post, "确定"));
        List<JSONObject> reports = server.store.where("report", x -> me.equals(x.getString("userId")));
        // The first report points at post 201 through communityId, and the second at reply 302
        // through recordId; each carries the reason typed for it.
        assertEquals("201|广告|302|骂人", reports.get(0).get("communityId") + "|" + reports.get(0).get("reportReason")
                + "|" + reports.get(1).get("recordId") + "|" + reports.get(1).get("reportReason"));

        Phone.tap(row(Phone.text(post, "客队的反击确实危险")).findViewById(R.id.tv_jb));
        Phone.tap(exact(post, "拉黑"));
        // After the reply's author is blocked, the reply header counts one reply and the next row
        // is another author's.
        assertTrue(texts(post.findViewById(R.id.recyclerview)).contains("全部评论  1|绿茵诗人|"));
        Phone.tap(post.findViewById(R.id.tv_right));
        Phone.tap(exact(post, "拉黑"));
        // Blocking the post's author closes the detail screen.
        assertTrue(post.isFinishing());
        // Block keys read as "blocker:blocked", here for user 4 (the reply's author) and user 1
        // (the post's author).
        assertTrue(server.store.table("block").keySet().containsAll(List.of(me + ":4", me + ":1")));
    }

    @Test
    public void aPostsPicturesOpenFullScreen() throws Exception {
        Server server = Phone.server();
        // The two picture URLs are joined by a comma, the form the post's communityUrls field is
        // read in.
        String urls = server.base() + "/files/l1.png," + server.base() + "/files/l2.png";
        // createTime is set to now so the new post sorts near the top of the community tab, where
        // the tapped row is found.
        server.store.table("community").put("pics", new JSONObject().fluentPut("communityId", "pics").fluentPut("communityTypeId", 1).fluentPut("userId", "3")
                .fluentPut("communityState", 1).fluentPut("communityName", "看图").fluentPut("communityUrls", urls).fluentPut("createTime", System.currentTimeMillis()));
        try {
            Activity main = CommunityBrowseTest.community();
            CommunityBrowseTest.scroll(main);
            Phone.tap(row(Phone.text(main, "看图")).findViewById(R.id.iv_image2));
            // Tapping a picture in the list opens the image viewer over the main activity instead
            // of the detail screen.
            assertEquals(1, Phone.views(main, ImageViewerPopupView.class).size());
            Phone.tap(row(Phone.text(main, "看图")));
            Activity post = Phone.next();
            RecyclerView pictures = post.findViewById(R.id.recyclerview1);
            assertEquals(2, pictures.getAdapter().getItemCount());
            Phone.tap(pictures.getChildAt(1));
            // Tapping the second picture opens the viewer on page 1.
            assertEquals(1, Phone.views(Phone.views(post, ImageViewerPopupView.class).get(0), ViewPager.class).get(0).getCurrentItem());
        } finally {
            // The seeded post is removed before the last check, which needs only the URLs.
            server.store.table("community").remove("pics");
        }
        // ImageActivity takes the URL list in "data" and the index to start from in "msg"; with
        // msg 1 it shows two pages and stands on the second.
        Activity images = Phone.start(ImageActivity.class, new Intent().putExtra("data", urls).putExtra("msg", 1));
        ViewPager pages = Phone.views(Phone.views(images, ImageWatcher.class).get(0), ViewPager.class).get(0);
        assertEquals("2|1", pages.getAdapter().getCount() + "|" + pages.getCurrentItem());
    }
}
