/*
 * Robolectric tests of writing a post: picking pictures, uploading them and publishing text, and
 * the checks that block a post made without login or text. pick() opens the picture selector and
 * hands back picked files through the selector's result listener. The test then compares the
 * contents of the files the server saved with the contents that were picked.
 */
package com.pritetix.oneball.community;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.CommunityNewActivity;
import com.pritetix.oneball.activity.CommunityPostActivity;
import com.pritetix.oneball.view.CenterLoginPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.page;
import static com.pritetix.oneball.community.CommunityBrowseTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityPostTest {

    /** The user picks pictures, all at once, in the picture selector that the add button opened. */
    private static List<String> pick(Activity post, String... contents) throws Exception {
        Phone.tap(post.findViewById(R.id.iv_add));
        // Robolectric records the selector activity without running it. Asserting that it was
        // started shows the add button asked for pictures.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("PictureSelectorSupporterActivity"));
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String content : contents) {
            LocalMedia media = new LocalMedia();
            // Each picked picture is a temp file whose content is the given text, so an uploaded
            // file can be matched to what was picked by reading it back.
            media.setRealPath(Files.writeString(Files.createTempFile("pick", ".png"), content).toString());
            result.add(media);
        }
        // The result goes to the listener the selector config holds, which is where the post
        // screen receives the picks.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        Phone.settle();
        // The contents are returned so that the caller can build the set of everything picked.
        return List.of(contents);
    }

    @Test
    public void aPostWithThreeUploadedPicturesTwoPickedAtOnceShowsInItsBoard() throws Exception {
        Server server = Phone.server();
        String me = Phone.login("13900001302").getUserId();
        // The post screen is opened from the basketball board's post button, so it starts on board
        // 2.
        Phone.tap(Phone.start(CommunityNewActivity.class, new Intent().putExtra("type", 2)).findViewById(R.id.iv_post));
        Activity post = Phone.next();
        // One pick of one picture and one of two: three pictures are uploaded in all.
        Set<String> picked = new HashSet<>(pick(post, "图1")), uploaded = new HashSet<>();
        picked.addAll(pick(post, "图2", "图3"));
        ((EditText) post.findViewById(R.id.ed_content)).setText("今晚谁来看球\n老地方见");
        Phone.tap(post.findViewById(R.id.tv_right));

        assertTrue(ShadowToast.showedToast("发布成功") && post.isFinishing());
        JSONObject saved = server.store.where("community", x -> me.equals(x.getString("userId"))).get(0);
        try {
            // The post's name is the first line of its text, and its board is 2.
            assertEquals("2|今晚谁来看球", saved.get("communityTypeId") + "|" + saved.get("communityName"));
            // Each URL path begins with "/files/", 7 characters. substring(7) leaves the file
            // name, which resolves inside the server's file folder, and the file's content is read
            // back.
            for (String url : saved.getString("communityUrls").split(",")) uploaded.add(Files.readString(server.files.resolve(URI.create(url).getPath().substring(7))));
            // The sets ignore upload order but require the same three contents.
            assertEquals(picked, uploaded);
            Activity board = Phone.start(CommunityNewActivity.class, new Intent().putExtra("type", 2));
            // The board's first row shows the new post: nickname, time label, then name.
            assertTrue(texts(page(board, R.id.view_pager_community)).startsWith("球迷1302|秒前|今晚谁来看球|"));
        } finally {
            // The new post is deleted even when an assertion fails.
            server.store.table("community").remove(saved.getString("communityId"));
        }
    }

    @Test
    public void aPostNeedsALoginAndText() throws Exception {
        Server server = Phone.server();
        int posts = server.store.table("community").size();
        Activity post = Phone.start(CommunityPostActivity.class, new Intent().putExtra("type", 1));
        Phone.tap(post.findViewById(R.id.tv_right));
        // Without a login, sending opens the login popup instead of posting.
        assertEquals(1, Phone.views(post, CenterLoginPopupView.class).size());

        Phone.login("13900001303");
        Phone.tap(post.findViewById(R.id.tv_right));
        // Empty text and text of only spaces get different toasts.
        assertEquals("请正确填写信息", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.ed_content)).setText("   ");
        Phone.tap(post.findViewById(R.id.tv_right));
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());
        // The screen stays open and the community table keeps its row count.
        assertTrue(!post.isFinishing() && posts == server.store.table("community").size());
    }
}
