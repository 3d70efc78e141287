/*
 * Robolectric tests of a member's profile screen, reached from a post's author and from the user's
 * own avatar. follow() taps the follow button and returns the fan count with the button label, so
 * each test reads the result of a tap in one string. The checks compare tab contents with the
 * server's stored rows.
 */
package com.pritetix.oneball.community;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.CommunityDetailActivity;
import com.pritetix.oneball.view.CenterLoginPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.page;
import static com.pritetix.oneball.community.CommunityBrowseTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MemberDetailTest {

    private static String follow(Activity member) {
        // Returns "fans|label" as read right after the tap.
        Phone.tap(member.findViewById(R.id.tv_attention));
        return ((TextView) member.findViewById(R.id.tv_fs)).getText() + "|" + ((TextView) member.findViewById(R.id.tv_attention)).getText();
    }

    @Test
    public void aPostsAuthorShowsTheirPostsRepliesAndNewsCommentsAndIsFollowed() throws Exception {
        Server server = Phone.server();
        String me = Phone.login("13900001306").getUserId();
        // ll_member on the post screen opens the profile of the post's author.
        Phone.tap(Phone.start(CommunityDetailActivity.class, new Intent().putExtra("data", "201")).findViewById(R.id.ll_member));
        Activity member = Phone.next();

        // The header reads in order: name, follows, fans, button, intro, then each tab with its
        // count on a second line.
        assertTrue(texts(member.getWindow().getDecorView()).startsWith("老张说球|0 关注|2 粉丝|关注|简介：专注五大联赛十年，理性分析每一场。|发布\n1|回帖\n1|资讯评论\n"));
        assertTrue(texts(page(member, R.id.view_pager)).contains("聊聊本周末的焦点战"));
        Phone.tap(Phone.text(member, "回帖"));
        // A reply is shown with the title of the post it answers.
        assertTrue(texts(page(member, R.id.view_pager)).contains("现场看球的感觉是电视替代不了的。|第一次去现场看球，气氛太棒了"));
        Phone.tap(Phone.text(member, "资讯评论"));
        // The news comment shown equals the first one that user "1", the author of post 201, left
        // in the store.
        assertEquals(server.store.where("newsRecord", x -> "1".equals(x.get("userId"))).get(0).get("recordContent"),
                ((TextView) page(member, R.id.view_pager).findViewById(R.id.tv_detail)).getText().toString());

        // Following raises the fans from 2 to 3; the second tap unfollows and brings them back to
        // 2.
        assertEquals("3 粉丝|已关注", follow(member));
        assertEquals(1, server.store.where("attentionUser", x -> me.equals(x.get("userIdAttention"))).size());
        assertEquals("2 粉丝|关注", follow(member));
    }

    @Test
    public void theAvatarOpensMyOwnProfileWhichICannotFollow() throws Exception {
        Phone.server();
        Activity main = CommunityBrowseTest.community();
        Phone.tap(main.findViewById(R.id.iv_photo_community));
        // While logged out, the avatar opens the login popup instead of a profile.
        assertEquals(1, Phone.views(main, CenterLoginPopupView.class).size());

        Phone.login("13900001307");
        Phone.tap(main.findViewById(R.id.iv_photo_community));
        Activity mine = Phone.next();
        assertEquals("球迷1307", ((TextView) mine.findViewById(R.id.tv_nick)).getText().toString());
        follow(mine);
        // Following oneself is refused with a toast.
        assertEquals("不能关注自己", ShadowToast.getTextOfLatestToast());
    }
}
