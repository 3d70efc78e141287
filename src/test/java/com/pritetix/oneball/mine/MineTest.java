/*
 * Exercises the Mine tab's screens end to end. Each test first calls mine, which sets up the
 * server, logs in a user with its own phone number, launches the app and opens the fifth bottom
 * tab. The test then acts on screens and checks both what they show and what the server's store
 * holds. The post and user helpers read the server and me fields that mine sets, so mine must run
 * first. Data that no user action here creates, such as old ledger entries, invited friends or
 * share records, is written straight into the store's tables before the screen is opened.
 */
package com.pritetix.oneball.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.CommunityPostActivity;
import com.pritetix.oneball.activity.MineShareActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.SportsUser;
import com.pritetix.oneball.view.CenterIntegralPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import oneball.server.Server;

import static com.pritetix.oneball.Phone.open;
import static com.pritetix.oneball.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Set by mine and read by every later helper and check.
     */
    private Server server;
    private SportsUser me;

    /** The Mine tab of the app started with this user logged in. */
    private Activity mine(String phone) throws Exception {
        server = Phone.server();
        me = Phone.login(phone);
        Activity main = Phone.launch();
        // Index 4 is the fifth bottom tab item.
        Phone.tap(Phone.views(main, BaseTabItem.class).get(4));
        return main;
    }

    /** The gallery's part: hands these images, picked in one go, to the picker the screen opened. */
    private static void pick(String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            // The name is used as the file suffix, so each picked file keeps the extension it was
            // given.
            File image = File.createTempFile("pick", name);
            // A few bytes of content so the upload is not empty.
            Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia();
            media.setRealPath(image.getPath());
            picked.add(media);
        }
        // Sends the list as the result to the listener the screen put in the shared selector
        // config. This only works after the screen has opened the picker. Settling afterwards lets
        // the uploads and screen updates that follow run.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Phone.settle();
    }

    /** My new post, with its id. */
    private String post(String text) throws Exception {
        Phone.post(me.getToken(), "/community/communityPost", "communityTypeId=1&communityContent=" + text);
        // Finds the post by its text, so each test's post texts must be unique in the store; a
        // duplicate would return whichever row matches first.
        return server.store.where("community", x -> text.equals(x.getString("communityContent"))).get(0).getString("communityId");
    }

    private JSONObject user() {
        // Read from the store on each call, so checks see the server's current state rather than
        // the logged-in copy.
        return server.store.users.get(me.getUserId());
    }

    @Test
    public void theProfileEditsShowInMineAndAreHeldByTheServer() throws Exception {
        Activity main = mine("17716000001");
        Activity info = open(main, R.id.ll_top);
        Phone.tap(info.findViewById(R.id.iv_photo));
        pick(".png");
        // The uploaded photo is kept as a URL under the server's files path.
        assertTrue(user().getString("userPhoto").startsWith(server.base() + "/files/"));
        int[] edits = {R.id.tv_nick, R.id.tv_email, R.id.tv_in};
        String[] values = {"新昵称", "me@example.com", "爱看球"};
        String[] fields = {"userNick", "userEmail", "userIntroduction"};
        for (int i = 0; i < 3; i++) {
            // Each edit screen is filled in and saved, and it must finish itself.
            Activity edit = open(info, edits[i]);
            ((EditText) edit.findViewById(R.id.ed_content)).setText(values[i]);
            Phone.tap(edit.findViewById(R.id.tv_right));
            assertTrue(edit.isFinishing());
            // The info screen is resumed by hand so it reloads the saved value, as returning to it
            // would.
            Phone.resume(info);
            assertEquals(values[i], text(info, edits[i]));
            assertEquals(values[i], user().getString(fields[i]));
        }
        Phone.resume(main);
        assertEquals("新昵称", ((TextView) main.findViewById(R.id.view_pager_mine).findViewById(R.id.tv_nick)).getText().toString());
        // The cached user on BaseApplication must carry the same photo URL the server stored.
        assertEquals(user().getString("userPhoto"), BaseApplication.getSportsUser().getUserPhoto());
    }

    @Test
    public void signingAddsTheDaysPointsOnceADay() throws Exception {
        // Two sign screens are opened before signing, so the second still shows the unsigned state
        // and its tap reaches the server with a stale view.
        Activity main = mine("17716000002"), sign = open(main, R.id.tv_sign), stale = open(main, R.id.tv_sign);
        assertEquals("+5", text(sign, R.id.tv_day1));
        assertEquals("+30", text(sign, R.id.tv_day7));
        Phone.tap(sign.findViewById(R.id.btn_ok));
        assertEquals("签到成功，积分+5", ShadowToast.getTextOfLatestToast());
        // The user starts with 100 points, so signing on the first day gives 100 + 5 = 105.
        assertEquals(105, user().getIntValue("userIntegral"));
        assertEquals("已签到", text(sign, R.id.btn_ok));
        assertEquals("1", text(sign, R.id.tv_num3));
        assertTrue(sign.findViewById(R.id.tv_day1).isSelected());
        // The stale screen's tap is refused by the server, which answers that today is already
        // signed.
        Phone.tap(stale.findViewById(R.id.btn_ok));
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        // Toasts are reset so the null check below proves the signed screen's button shows no
        // toast at all, while the points stay at 105.
        ShadowToast.reset();
        Phone.tap(sign.findViewById(R.id.btn_ok));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(105, user().getIntValue("userIntegral"));
    }

    @Test
    public void theLedgerFiltersByDateAndShowsTheRules() throws Exception {
        Activity main = mine("17716000003");
        JSONObject old = new JSONObject();
        old.put("integralId", "old" + me.getUserId());
        old.put("userId", me.getUserId());
        old.put("integralName", "活动奖励");
        old.put("integralChange", 30);
        old.put("integralType", 1);
        // Dated three days back, 3 × 86400000 ms, so the date filter below can drop it.
        old.put("createTime", System.currentTimeMillis() - 3 * 86400000L);
        server.store.put("integral", "integralId", old);
        Activity ledger = open(main, R.id.tv_integer);
        assertNotNull(Phone.text(ledger, "新用户注册奖励"));
        assertNotNull(Phone.text(ledger, "活动奖励"));
        Phone.tap(ledger.findViewById(R.id.tv_start_time));
        // The date picker is confirmed as it opens, and the filter then drops the three-day-old
        // entry but keeps the registration one, so the default start date is later than three days
        // ago.
        Phone.tap(Phone.views(ledger, TextView.class).stream().filter(v -> v.getId() == R.id.tv_ok).findFirst().get());
        Phone.tap(ledger.findViewById(R.id.btn_ok));
        assertNotNull(Phone.text(ledger, "新用户注册奖励"));
        assertNull(Phone.text(ledger, "活动奖励"));
        Phone.tap(ledger.findViewById(R.id.tv_right));
        WebView rules = Phone.views(ledger, CenterIntegralPopupView.class).get(0).findViewById(R.id.webView);
        // The rules popup loads its HTML as data into the WebView, not from a URL.
        assertTrue(shadowOf(rules).getLastLoadData().data.contains("新用户注册赠送100积分"));
    }

    @Test
    public void theMessageCentreCountsWhatCameAndItsListsShowIt() throws Exception {
        Activity main = mine("17716000004");
        String other = server.store.newToken("1"), mine = post("我的新帖");
        Phone.post(other, "/likeRecord/save", "likeType=3&likeState=1&recordId=" + mine);
        Phone.post(other, "/communityRecord/communityRecordPost", "recordContent=说得好&communityId=" + mine);
        Phone.post(other, "/attentionUser/save", "attentionType=1&userId=" + me.getUserId());
        Phone.post(me.getToken(), "/attentionUser/save", "attentionType=1&userId=3");
        Phone.post(me.getToken(), "/attentionExpert/save", "attentionType=1&expertId=51");
        Activity messages = open(main, R.id.tv_message);
        // Each of the three badges counts the single like, comment and follow.
        for (int id : new int[]{R.id.tv_num1, R.id.tv_num2, R.id.tv_num3}) assertEquals("1", text(messages, id));
        assertNotNull(Phone.text(messages, "系统公告"));
        Phone.tap(messages.findViewById(R.id.tv_right));
        assertEquals("已全部标为已读", ShadowToast.getTextOfLatestToast());
        // Marking everything as read hides the badges instead of setting them to zero.
        for (int id : new int[]{R.id.tv_num1, R.id.tv_num2, R.id.tv_num3}) assertFalse(messages.findViewById(id).isShown());
        assertNotNull(Phone.text(open(messages, R.id.tv_sd), "我的新帖"));
        assertNotNull(Phone.text(open(messages, R.id.tv_pl), "说得好"));
        assertNotNull(Phone.text(open(messages, R.id.tv_gz), "门将是被低估的位置"));
        Activity experts = open(messages, R.id.tv_dy);
        // The subscription list's first title is asked from the server with my token and must also
        // appear on screen.
        String first = JSON.parseObject(Phone.post(me.getToken(), "/matchProgram/searchAttentionList", "current=1&size=20")).getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("programTitle");
        assertNotNull(Phone.text(experts, first));
        Phone.tap(Phone.text(experts, "订阅专家"));
        assertNotNull(Phone.text(experts, server.store.table("expert").get("51").getString("expertIntroduction")));
        // Tapping the first state button unsubscribes, and afterwards the store must hold no
        // expert follow row for me.
        Phone.tap(Phone.views(experts, TextView.class).stream().filter(v -> v.getId() == R.id.tv_state).findFirst().get());
        assertTrue(server.store.where("attentionExpert", x -> me.getUserId().equals(x.getString("expertIdAttention"))).isEmpty());
    }

    @Test
    public void myCommunityListsDeletesAndUnfollows() throws Exception {
        Activity main = mine("17716000005");
        String shown = post("已通过的帖子"), waiting = post("待审核的帖子");
        // Setting the state to 0 in the store moves this post from the approved list to the other
        // list.
        server.store.table("community").get(waiting).put("communityState", 0);
        Phone.post(me.getToken(), "/attentionUser/save", "attentionType=1&userId=3");
        Activity menu = open(main, R.id.ll_center_four);
        Activity posts = open(menu, R.id.tv_one);
        assertNotNull(Phone.text(posts, "已通过的帖子"));
        assertNull(Phone.text(posts, "待审核的帖子"));
        Phone.tap(Phone.text(posts, "未通过"));
        assertNotNull(Phone.text(posts, "待审核的帖子"));
        // The delete button is reached through the row that holds the post's text, two parents up.
        Phone.tap(((View) Phone.text(posts, "待审核的帖子").getParent().getParent()).findViewById(R.id.iv_del));
        assertNull(server.store.table("community").get(waiting));
        assertNull(Phone.text(posts, "待审核的帖子"));
        assertNotNull(server.store.table("community").get(shown));
        // A new post is sent and its screen closed; a second later, no loading popup may remain on
        // the posts screen.
        Activity post = Phone.start(CommunityPostActivity.class, new Intent());
        ((EditText) post.findViewById(R.id.ed_content)).setText("新发的帖子");
        Phone.tap(post.findViewById(R.id.tv_right));
        Phone.close(post);
        Phone.wait(Duration.ofSeconds(1));
        assertTrue(Phone.views(posts, LoadingPopupView.class).isEmpty());
        Activity follows = open(menu, R.id.tv_two);
        assertNotNull(Phone.text(follows, "绿茵诗人"));
        Phone.tap(follows.findViewById(R.id.tv_state));
        // Unfollowing removes my follow rows from the store and the user from the list.
        assertTrue(server.store.where("attentionUser", x -> me.getUserId().equals(x.getString("userIdAttention"))).isEmpty());
        assertNull(Phone.text(follows, "绿茵诗人"));
    }

    @Test
    public void feedbackNeedsTextAndComesBackWithItsReply() throws Exception {
        Activity feedback = open(mine("17716000006"), R.id.tv_wt);
        Phone.tap(feedback.findViewById(R.id.btn_ok));
        // Submitting with no text is refused with a toast and nothing is sent.
        assertEquals("请正确填写信息", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.ed_content)).setText("比分刷新太慢");
        // This choice is saved as feedback type 2, as checked below.
        Phone.tap(feedback.findViewById(R.id.rb_live_two));
        Phone.tap(feedback.findViewById(R.id.fl_add));
        pick(".png", ".jpg");
        Phone.tap(feedback.findViewById(R.id.btn_ok));
        // The two uploads answer on their own threads; the save follows the last of them.
        Phone.until(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // Waiting for the toast alone is not a check, so it is asserted once the wait ends.
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JSONObject sent = server.store.where("feedback", x -> me.getUserId().equals(x.getString("userId"))).get(0);
        assertEquals("比分刷新太慢", sent.getString("feedbackContent"));
        assertEquals(2, sent.getIntValue("feedbackType"));
        assertTrue(sent.getString("feedbackUrls").startsWith(server.base() + "/files/"));
        // Both image URLs are stored in one comma-separated field, in the order of the uploads.
        String[] urls = sent.getString("feedbackUrls").split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[1].startsWith(server.base() + "/files/"));
        // A reply is set through the admin call so the feedback list can show it next to the text.
        Phone.post("/admin/feedbackReply", "feedbackReason=已优化&feedbackId=" + sent.getString("feedbackId"));
        Activity list = open(feedback, R.id.tv_right);
        assertNotNull(Phone.text(list, "比分刷新太慢"));
        assertNotNull(Phone.text(list, "已优化"));
    }

    @Test
    public void sharingHandsOnMyLinkAndTheShareScreenShowsTheServersRecords() throws Exception {
        Activity main = mine("17716000007");
        Phone.tap(main.findViewById(R.id.ll_center_one));
        // The share button starts a chooser whose wrapped intent carries my invite link, which
        // ends in the prefix OB and my user id.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server.base() + "/files/share.html?code=OB" + me.getUserId(),
                share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
        JSONObject friend = new JSONObject(), record = new JSONObject();
        friend.put("userId", "f" + me.getUserId());
        friend.put("userNick", "我邀请的球友");
        friend.put("parentId", me.getUserId());
        friend.put("createTime", System.currentTimeMillis());
        server.store.users.put(friend.getString("userId"), friend);
        record.put("recordId", "r" + me.getUserId());
        record.put("userId", me.getUserId());
        record.put("recordIntegralOne", 20);
        record.put("recordIntegralTwo", 7);
        record.put("createTime", System.currentTimeMillis());
        server.store.put("shareRecord", "recordId", record);
        Activity screen = Phone.start(MineShareActivity.class, new Intent());
        // The points shown are the record's two amounts added together: 20 + 7 = 27.
        assertEquals("27", text(screen, R.id.tv_tjjf));
        List<BaseTabItem> tabs = Phone.views(screen, BaseTabItem.class);
        Phone.tap(tabs.get(1));
        assertNotNull(Phone.text(screen, "我邀请的球友"));
        Phone.tap(tabs.get(2));
        // The third tab shows the record's second amount, 7, in a tv_two view.
        assertTrue(Phone.views(screen, TextView.class).stream().anyMatch(v -> v.getId() == R.id.tv_two && v.getText().toString().equals("7")));
    }

    @Test
    public void serviceAboutAndSettingsShowTheirPages() throws Exception {
        Activity main = mine("17716000008");
        Activity web = open(main, R.id.tv_kefu);
        assertEquals(server.base() + "/files/service.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // A 300000-byte cache file makes the cache size shown change when it is cleared.
        Files.write(new File(main.getCacheDir(), "pic.tmp").toPath(), new byte[300000]);
        assertNotNull(Phone.text(open(main, R.id.tv_about), "当前版本"));
        Activity settings = open(main, R.id.tv_setting);
        String before = text(settings, R.id.tv_four);
        Phone.tap(settings.findViewById(R.id.ll_four));
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertNotEquals(before, text(settings, R.id.tv_four));
        // Clearing the cache deletes the file from the cache directory.
        assertFalse(new File(main.getCacheDir(), "pic.tmp").exists());
        Activity privacy = open(settings, R.id.tv_two);
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        // The privacy policy is loaded as data with a base URL, not by its address.
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("我们仅收集"));
    }
}
