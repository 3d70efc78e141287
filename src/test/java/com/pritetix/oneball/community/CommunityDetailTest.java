package com.pritetix.oneball.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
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

import java.util.List;
import java.util.Map;

import oneball.server.Server;

import static com.pritetix.oneball.community.CommunityBrowseTest.exact;
import static com.pritetix.oneball.community.CommunityBrowseTest.row;
import static com.pritetix.oneball.community.CommunityBrowseTest.texts;
import static com.pritetix.oneball.community.CommunityBrowseTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityDetailTest {

    private static Activity open(String id) {
        return Phone.start(CommunityDetailActivity.class, new Intent().putExtra("data", id));
    }

    /** The bottom bar's count of likes. */
    private static String likes(Activity a) {
        return ((TextView) ((View) a.findViewById(R.id.iv_like).getParent()).findViewById(R.id.tv_like)).getText().toString();
    }

    @Test
    public void aPostShowsItsContentAndTakesRepliesLikesAndFollows() throws Exception {
        Server server = Phone.server();
        String me = Phone.login("13900001304").getUserId();
        Activity post = open("205");

        assertTrue(shadowOf((WebView) post.findViewById(R.id.webView)).getLastLoadData().data.contains("护框和篮板依然是赢球的基础"));
        assertTrue(texts(post.findViewById(R.id.recyclerview)).contains("三分时代，中锋还重要吗？|篮下小王|"));
        assertTrue(texts(post.findViewById(R.id.recyclerview)).contains("绿茵诗人|2|···|好的中锋永远是稀缺资源。"));

        Phone.tap(row(Phone.text(post, "好的中锋永远是稀缺资源。")).findViewById(R.id.tv_like));
        assertTrue(texts(post.findViewById(R.id.recyclerview)).contains("绿茵诗人|3|"));
        assertTrue(server.store.table("like").containsKey("4:305:" + me));

        type(post.findViewById(R.id.ed_input), "中锋还是很重要");
        assertTrue(texts(post.findViewById(R.id.recyclerview)).contains("全部评论  2|球迷1304|0|···|中锋还是很重要|"));
        assertEquals(1, server.store.where("communityRecord", x -> me.equals(x.getString("userId"))).size());

        Phone.tap(post.findViewById(R.id.iv_like));
        assertEquals("9", likes(post));
        assertTrue(post.findViewById(R.id.iv_like).isSelected());
        Phone.tap(post.findViewById(R.id.iv_like));
        assertEquals("8", likes(post));


        Phone.tap(post.findViewById(R.id.tv_attention));
        assertEquals("已关注", ((TextView) post.findViewById(R.id.tv_attention)).getText().toString());
        assertEquals(1, server.store.where("attentionUser", x -> me.equals(x.getString("userIdAttention"))).size());
        Phone.tap(post.findViewById(R.id.tv_attention));
        assertEquals("关注", ((TextView) post.findViewById(R.id.tv_attention)).getText().toString());
        assertEquals(0, server.store.where("attentionUser", x -> me.equals(x.getString("userIdAttention"))).size());
    }

    @Test
    public void aPostAndAReplyAreReportedAndTheirAuthorsBlocked() throws Exception {
        Server server = Phone.server();
        Activity post = open("201");
        Phone.tap(post.findViewById(R.id.iv_like));
        assertEquals(1, Phone.views(post, CenterLoginPopupView.class).size());
        Phone.tap(exact(post, "取消"));
        String me = Phone.login("13900001305").getUserId();

        Phone.tap(post.findViewById(R.id.tv_right));
        Phone.tap(exact(post, "举报"));
        Phone.views(post, android.widget.EditText.class).get(1).setText("广告");
        Phone.tap(exact(post, "确定"));
        Phone.tap(row(Phone.text(post, "客队的反击确实危险")).findViewById(R.id.tv_jb));
        Phone.tap(exact(post, "举报"));
        Phone.views(post, android.widget.EditText.class).get(1).setText("骂人");
        Phone.tap(exact(post, "确定"));
        List<JSONObject> reports = server.store.where("report", x -> me.equals(x.getString("userId")));
        assertEquals("{\"communityId\":\"201\",\"reportReason\":\"广告\"}", JSON(reports.get(0), "communityId", "reportReason"));
        assertEquals("{\"recordId\":\"302\",\"reportReason\":\"骂人\"}", JSON(reports.get(1), "recordId", "reportReason"));

        Phone.tap(row(Phone.text(post, "客队的反击确实危险")).findViewById(R.id.tv_jb));
        Phone.tap(exact(post, "拉黑"));
        String replies = texts(post.findViewById(R.id.recyclerview));
        assertTrue(replies.contains("全部评论  1") && !replies.contains("球迷小李"));
        Phone.tap(post.findViewById(R.id.tv_right));
        Phone.tap(exact(post, "拉黑"));
        assertTrue(post.isFinishing());
        Map<String, JSONObject> blocks = server.store.table("block");
        assertTrue(blocks.containsKey(me + ":4") && blocks.containsKey(me + ":1"));
    }

    private static String JSON(JSONObject x, String... fields) {
        JSONObject o = new JSONObject(true);
        for (String f : fields) o.put(f, x.get(f));
        return o.toJSONString();
    }

    @Test
    public void aPostsPicturesOpenFullScreen() throws Exception {
        Server server = Phone.server();
        String urls = server.base() + "/files/l1.png," + server.base() + "/files/l2.png";
        server.store.table("community").put("pics", new JSONObject().fluentPut("communityId", "pics").fluentPut("communityTypeId", 1).fluentPut("userId", "3")
                .fluentPut("communityState", 1).fluentPut("communityName", "看图").fluentPut("communityUrls", urls).fluentPut("createTime", System.currentTimeMillis()));
        try {
            Activity main = CommunityBrowseTest.community();
            CommunityBrowseTest.scroll(main);
            Phone.tap(row(Phone.text(main, "看图")).findViewById(R.id.iv_image2));
            assertEquals(1, Phone.views(main, ImageViewerPopupView.class).size());

            Phone.tap(row(Phone.text(main, "看图")));
            Activity post = Phone.next();
            RecyclerView pictures = post.findViewById(R.id.recyclerview1);
            assertEquals(2, pictures.getAdapter().getItemCount());
            Phone.tap(pictures.getChildAt(1));
            ImageViewerPopupView viewer = Phone.views(post, ImageViewerPopupView.class).get(0);
            assertEquals(1, Phone.views(viewer, ViewPager.class).get(0).getCurrentItem());
        } finally {
            server.store.table("community").remove("pics");
        }
        Activity images = Phone.start(ImageActivity.class, new Intent().putExtra("data", urls).putExtra("msg", 1));
        ImageWatcher watcher = Phone.views(images, ImageWatcher.class).get(0);
        assertEquals(2, Phone.views(watcher, ViewPager.class).get(0).getAdapter().getCount());
        assertEquals(1, Phone.views(watcher, ViewPager.class).get(0).getCurrentItem());
    }
}
