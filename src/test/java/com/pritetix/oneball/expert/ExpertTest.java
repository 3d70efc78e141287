/*
 * Drives the app's expert features end to end under Robolectric: applying for certification,
 * publishing and settling a program, sales income, buying and subscribing to locked programs, the
 * kick-off countdown, expert profiles and points quizzes. Each test takes a Server from Phone,
 * works the screens through taps and typed text, then checks both what they show (toasts, text
 * views, list counts) and the rows left in server.store. The private helpers hold the shared
 * steps: mine logs in and opens the Mine tab, row and count read a screen's rv_list, and end
 * finishes a match only for the span of one check before setting its state back to 1, so later
 * tests find the seed unchanged.
 */
package com.pritetix.oneball.expert;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.ExpertDetailActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.activity.ExpertMatchStatisticsActivity;
import com.pritetix.oneball.activity.MatchListOldActivity;
import com.pritetix.oneball.activity.MatchPostActivity;
import com.pritetix.oneball.activity.MatchProgramDetailActivity;
import com.pritetix.oneball.activity.MatchQuziActivity;
import com.pritetix.oneball.activity.MatchQuziOldActivity;
import com.pritetix.oneball.activity.MineExpertCertificationActivity;
import com.pritetix.oneball.activity.MineExpertIntegerActivity;
import com.pritetix.oneball.framment.ExpertDetailBasketballFragment;
import com.pritetix.oneball.framment.ExpertDetailFootballFragment;
import com.pritetix.oneball.framment.MineExpertAttentionFragment;
import com.pritetix.oneball.view.AttachExpertPopupView;
import com.pritetix.oneball.view.CenterDatePopupView;
import com.pritetix.oneball.view.SpecialTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.open;
import static com.pritetix.oneball.Phone.page;
import static com.pritetix.oneball.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExpertTest {

    @Test
    public void certificationIsAppliedForAndItsReviewShows() throws Exception {
        Server server = Phone.server();
        Activity main = mine("13971000001");
        Activity menu = open(main, R.id.ll_center_two);
        // While the account is not an expert, tv_three (the income entry) is refused with a toast
        // instead of opening a screen.
        Phone.tap(menu.findViewById(R.id.tv_three));
        assertEquals("您还不是专家", toast());
        Activity form = open(menu, R.id.tv_one);
        // Submitting the blank form is refused, and the form stays open for the fields typed next.
        Phone.tap(form.findViewById(R.id.btn_ok));
        assertEquals("请正确填写信息", toast());
        type(form, R.id.ed_name, "王五");
        type(form, R.id.ed_grjj, "十年篮球分析");
        type(form, R.id.ed_sqsm, "申请成为专家");
        Phone.tap(form.findViewById(R.id.tv_sc));
        // The area is not typed: tv_sc opens an AttachExpertPopupView and its tv_two choice fills
        // tv_sc, whose text is later compared with the stored expertArea.
        Phone.tap(Phone.views(form, AttachExpertPopupView.class).get(0).findViewById(R.id.tv_two));
        Phone.tap(form.findViewById(R.id.btn_ok));
        assertEquals("认证申请已提交，请等待审核", toast());
        assertTrue(form.isFinishing());
        JSONObject expert = server.store.where("expert", x -> "王五".equals(x.get("expertName"))).get(0);
        // A fresh application is stored with expertState 1, which the status screen then shows as
        // "已申请".
        assertEquals(text(form, R.id.tv_sc) + "|十年篮球分析|申请成为专家|1",
                expert.get("expertArea") + "|" + expert.get("expertIntroduction") + "|" + expert.get("expertContent") + "|" + expert.get("expertState"));

        // With an application stored, the same tv_one entry now opens the status screen rather
        // than the form.
        Activity status = open(menu, R.id.tv_one);
        assertTrue(status instanceof MineExpertCertificationActivity);
        assertEquals("已申请", text(status, R.id.tv_state));
        assertEquals("十年篮球分析", text(status, R.id.tv_gr));
        // The review goes through the admin endpoint; state 3 with a reason shows as "已拒绝" with
        // the reason in tv_jjyy, and the screen must be reopened to read it.
        Phone.post("/admin/expertReview", "expertId=" + expert.get("expertId") + "&expertState=3&expertReason=资料不全");
        status = open(menu, R.id.tv_one);
        assertEquals("已拒绝", text(status, R.id.tv_state));
        assertEquals("资料不全", text(status, R.id.tv_jjyy));
    }

    @Test
    public void anExpertPublishesAProgramThatItsMatchsEndSettlesAndDeletesItFromTheHistory() throws Exception {
        Server server = Phone.server();
        Activity main = mine("13800000001");
        Activity menu = open(main, R.id.ll_center_two);
        Activity guess = open(menu, R.id.tv_two);
        // Row 1 of the quiz screen's list opens the publishing form for that match.
        Activity post = open(row(guess, 1));
        assertTrue(post instanceof MatchPostActivity);
        assertTrue(text(post, R.id.tv_jc_odd2).startsWith("赔率 "));
        Phone.tap(post.findViewById(R.id.btn_ok));
        assertEquals("请正确填写信息", toast());
        // ll_jc2 sets the pick and rb_live_three the price; together they yield the stored
        // programType 1 and programIntegral 50 checked below.
        Phone.tap(post.findViewById(R.id.ll_jc2));
        ((RadioButton) post.findViewById(R.id.rb_live_three)).setChecked(true);
        type(post, R.id.ed_name, "看好平局");
        type(post, R.id.ed_content, "两队实力接近");
        Phone.tap(post.findViewById(R.id.btn_ok));
        assertEquals("方案发布成功", toast());
        JSONObject p = server.store.where("program", x -> "看好平局".equals(x.get("programTitle"))).get(0);
        assertEquals("1|1|50|" + text(post, R.id.tv_home_name) + " VS " + text(post, R.id.tv_away_name),
                p.get("programType") + "|" + p.get("programCheck") + "|" + p.get("programIntegral") + "|" + p.get("matchName"));

        Intent expert = new Intent().putExtra("data", p.getString("userId"));
        // The football page's tv_wz count is read before the match ends, so the check inside end
        // can expect exactly one more.
        int settled = Integer.parseInt(text(page(Phone.start(ExpertDetailActivity.class, expert), ExpertDetailFootballFragment.class), R.id.tv_wz));
        end(p.get("matchId"), () -> {
            View profile = page(Phone.start(ExpertDetailActivity.class, expert), ExpertDetailFootballFragment.class);
            assertEquals(String.valueOf(settled + 1), text(profile, R.id.tv_wz));
            // p was fetched before settlement, so this assertion relies on settlement writing
            // programResult into that same stored object.
            assertEquals(1, p.getIntValue("programResult"));
        });

        Activity history = open(guess, R.id.tv_right);
        assertTrue(history instanceof MatchListOldActivity);
        // The newest entry sits at position 0, worded from the program's matchName.
        View first = row(history, 0);
        assertEquals("我发布了 " + p.get("matchName") + " 的方案", text(first, R.id.tv_name));
        int rows = count(history);
        // Deleting removes the program row from the store by its programId and one row from the
        // adapter.
        Phone.tap(first.findViewById(R.id.tv_delete));
        assertEquals("删除成功", toast());
        assertNull(server.store.table("program").get(p.getString("programId")));
        assertEquals(rows - 1, count(history));
    }

    @Test
    public void salesIncomeListsOrdersAndFiltersByDate() throws Exception {
        Server server = Phone.server();
        Activity main = mine("13800000001");
        Activity income = open(open(main, R.id.ll_center_two), R.id.tv_three);
        assertTrue(income instanceof MineExpertIntegerActivity);
        // The list has one more row than user 1's orders, and row 1 shows the last stored order,
        // so the newest order follows one leading row.
        List<JSONObject> orders = server.store.where("order", x -> "1".equals(x.get("userId")));
        assertEquals(1 + orders.size(), count(income));
        JSONObject last = orders.get(orders.size() - 1);
        assertEquals(last.get("orderName") + " +" + last.get("orderIntegral"), text(row(income, 1), R.id.tv_name) + " " + text(row(income, 1), R.id.tv_reason));
        Phone.tap(income.findViewById(R.id.tv_start_time));
        View calendar = Phone.views(income, CenterDatePopupView.class).get(0);
        // The calendar is moved one month ahead with ">" and day "1" is picked, so the start date
        // becomes the first of next month; in December this rolls into January of the next year,
        // as Calendar.add does for the expected text.
        Phone.tap(Phone.text(income, ">"));
        Phone.tap(Phone.views(calendar, TextView.class).stream().filter(t -> t.getText().toString().equals("1")).findFirst().get());
        Phone.tap(calendar.findViewById(R.id.tv_ok));
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertEquals(String.format("%tY-%<tm-01", next), text(income, R.id.tv_start_time));
        // Filtering from that future date leaves only the leading row, as none of the seeded
        // orders lies ahead of it.
        Phone.tap(income.findViewById(R.id.btn_ok));
        assertEquals(1, count(income));
    }

    @Test
    public void aLockedProgramIsBoughtWithPointsAndItsExpertSubscribed() throws Exception {
        Server server = Phone.server();
        String me = Phone.login("13971000002").getUserId();
        // The buyer gets 30 points against a 50-point price, so the purchase is refused and the
        // pay panel stays shown.
        server.store.users.get(me).put("userIntegral", 30);
        Activity detail = Phone.start(MatchProgramDetailActivity.class, new Intent().putExtra("data", "63"));
        assertTrue(detail.findViewById(R.id.ll_pay).isShown());
        assertEquals("50积分", text(detail, R.id.tv_integer));
        Phone.tap(detail.findViewById(R.id.tv_pay));
        assertEquals("积分不足，无法购买", toast());
        assertTrue(detail.findViewById(R.id.ll_pay).isShown());

        // With 80 points the buy goes through: 80 − 50 leaves the buyer 30, and expert user "1"
        // gains exactly the 50 spent.
        server.store.users.get(me).put("userIntegral", 80);
        int expert = server.store.users.get("1").getIntValue("userIntegral");
        Phone.tap(detail.findViewById(R.id.tv_pay));
        assertEquals("购买成功", toast());
        assertFalse(detail.findViewById(R.id.ll_pay).isShown());
        assertTrue(detail.findViewById(R.id.ll_rq1).isSelected());
        assertEquals(30, server.store.users.get(me).getIntValue("userIntegral"));
        assertEquals(expert + 50, server.store.users.get("1").getIntValue("userIntegral"));

        // tv_detail toggles the subscription; subscribing stores one attentionExpert row whose
        // expertIdAttention is the buyer, and a second tap cancels it.
        assertEquals("订阅", text(detail, R.id.tv_detail));
        Phone.tap(detail.findViewById(R.id.tv_detail));
        assertEquals("订阅成功", toast());
        assertEquals("取消订阅", text(detail, R.id.tv_detail));
        assertEquals(1, server.store.where("attentionExpert", x -> me.equals(x.get("expertIdAttention"))).size());
        Phone.tap(detail.findViewById(R.id.tv_detail));
        assertEquals("已取消订阅", toast());
        assertEquals("订阅", text(detail, R.id.tv_detail));
    }

    @Test
    public void aLockedProgramCountsDownToKickOffOnceAndStopsThere() throws Exception {
        Server server = Phone.server();
        Phone.login("13971000005");
        // Program "0" is not in the seed; tapping tv_detail on it must not leave a loading popup
        // behind.
        Activity unknown = Phone.start(MatchProgramDetailActivity.class, new Intent().putExtra("data", "0"));
        Phone.tap(unknown.findViewById(R.id.tv_detail));
        assertTrue(Phone.views(unknown, LoadingPopupView.class).isEmpty());

        JSONObject match = server.store.table("matches").get("5080");
        // kickOff is in seconds: milliseconds / 60000 × 60 truncates now to the whole minute, and
        // 26 × 3600 adds 26 hours; at 1000030000 ms this gives 1000020 + 93600 = 1113620.
        long start = match.getLongValue("match_start_time"), kickOff = System.currentTimeMillis() / 60000 * 60 + 26 * 3600;
        match.put("match_start_time", kickOff);
        try {
            Activity detail = Phone.start(MatchProgramDetailActivity.class, new Intent().putExtra("data", "68"));
            Phone.tap(detail.findViewById(R.id.tv_detail));
            Phone.tap(detail.findViewById(R.id.tv_detail));
            Thread.sleep(3000);
            Phone.settle();
            // tv_date reads days:hours:minutes:seconds; "1:02:00:00" gives ((1 × 24 + 2) × 60 + 0)
            // × 60 + 0 = 93600 seconds, allowed to differ from the true remainder by 2.
            String[] left = text(detail, R.id.tv_date).split(":");
            long seconds = ((Long.parseLong(left[0]) * 24 + Long.parseLong(left[1])) * 60 + Long.parseLong(left[2])) * 60 + Long.parseLong(left[3]);
            assertEquals(kickOff - System.currentTimeMillis() / 1000, seconds, 2);
            Phone.close(detail);
            Thread.sleep(1500);
            // Once the screen is closed, no live thread may still be running code of
            // MatchProgramDetailActivity, which shows the countdown stopped with it.
            assertFalse(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> Arrays.toString(t.getStackTrace()).contains(MatchProgramDetailActivity.class.getName())));
        } finally {
            // The seeded start time is put back even if an assertion failed, so later tests see
            // the original match.
            match.put("match_start_time", start);
        }

        // Program 63's match has already started, so the countdown rests at a three-field zero
        // rather than going negative.
        Activity started = Phone.start(MatchProgramDetailActivity.class, new Intent().putExtra("data", "63"));
        Thread.sleep(2500);
        Phone.settle();
        assertEquals("00:00:00", text(started, R.id.tv_date));
    }

    @Test
    public void anExpertProfileShowsBothSportsFollowsAndLeagueStatistics() throws Exception {
        Server server = Phone.server();
        Activity main = mine("13971000004");
        // Tapping tv_detail on program 61 subscribes to its expert, giving the subscription list
        // the row opened below.
        Phone.tap(Phone.start(MatchProgramDetailActivity.class, new Intent().putExtra("data", "61")).findViewById(R.id.tv_detail));
        Activity record = open(open(main, R.id.tv_message), R.id.tv_dy);
        ((ViewPager) record.findViewById(R.id.view_pager_detail)).setCurrentItem(1);
        Phone.settle();
        // Page 1 of the record pager lists followed experts; its first laid-out row opens that
        // expert's profile.
        Activity expert = open(((RecyclerView) page(record, MineExpertAttentionFragment.class).findViewById(R.id.rv_list)).getChildAt(0));
        assertTrue(expert instanceof ExpertDetailActivity);
        assertEquals("老张说球", text(expert, R.id.tv_nick));
        // The expected follower count comes straight from the store's attentionExpert rows for
        // expert 51.
        int fans = server.store.where("attentionExpert", x -> "51".equals(x.get("expertId"))).size();
        assertEquals(fans + " 订阅", text(expert, R.id.tv_gz));
        assertEquals("免费推荐：德比战看平", first(expert, ExpertDetailFootballFragment.class));
        ((ViewPager) expert.findViewById(R.id.view_pager)).setCurrentItem(1);
        Phone.settle();
        assertEquals("主队内线优势，看好主胜", first(expert, ExpertDetailBasketballFragment.class));
        // After switching to the basketball page, the football page has no laid-out row at
        // position 1, so first returns null.
        assertNull(first(expert, ExpertDetailFootballFragment.class));

        // On the profile, tv_attention unsubscribes, lowering the shown follower count by one and
        // turning the button back to "订阅".
        Phone.tap(expert.findViewById(R.id.tv_attention));
        assertEquals("已取消订阅", toast());
        assertEquals((fans - 1) + " 订阅", text(expert, R.id.tv_gz));
        assertEquals("订阅", text(expert, R.id.tv_attention));

        Activity stats = open(page(expert, ExpertDetailFootballFragment.class).findViewById(R.id.tv_ssfb));
        assertTrue(stats instanceof ExpertMatchStatisticsActivity);
        // The expected league rows are fetched directly from the statistics endpoint with
        // matchType=1, and the screen must match their count and first leagueName.
        JSONObject leagues = JSON.parseObject(Phone.post("/matchStatistics/searchList", "expertId=51&matchType=1")).getJSONObject("data");
        assertEquals(leagues.getJSONArray("records").size(), count(stats, R.id.recyclerview));
        assertEquals(leagues.getJSONArray("records").getJSONObject(0).getString("leagueName"),
                text(((RecyclerView) stats.findViewById(R.id.recyclerview)).getChildAt(0), R.id.tv_one));
    }

    @Test
    public void aQuizStakesPointsAndItsHistoryShowsTheOutcomeOnceItsMatchEnds() throws Exception {
        Server server = Phone.server();
        Activity main = mine("13971000003");
        String me = BaseApplication.getSportsUser().getUserId();
        Activity matches = open(main, R.id.tv_quzi);
        Activity quiz = open(row(matches, 0));
        assertTrue(quiz instanceof MatchQuziActivity);
        // With ll_jc3 chosen, the rb_live_four stake exceeds the user's points and is refused; the
        // rb_live_two stake is accepted and leaves the balance at 0.
        Phone.tap(quiz.findViewById(R.id.ll_jc3));
        ((RadioButton) quiz.findViewById(R.id.rb_live_four)).setChecked(true);
        Phone.tap(quiz.findViewById(R.id.btn_ok));
        assertEquals("积分不足", toast());
        ((RadioButton) quiz.findViewById(R.id.rb_live_two)).setChecked(true);
        Phone.tap(quiz.findViewById(R.id.btn_ok));
        assertEquals("竞猜成功", toast());
        Activity history = open(quiz, R.id.tv_right);
        assertTrue(history instanceof MatchQuziOldActivity);
        assertEquals(text(quiz, R.id.tv_home_name) + " VS " + text(quiz, R.id.tv_away_name) + " 未结算",
                text(row(history, 0), R.id.tv_name) + " " + text(row(history, 0), R.id.tv_detail));
        assertEquals(0, server.store.users.get(me).getIntValue("userIntegral"));
        JSONObject q = server.store.where("quzi", x -> me.equals(x.get("userId"))).get(0);
        // After the match ends, a win shows "中奖 +N" in tv_delete and a loss "未中奖" in tv_detail,
        // and the balance, 0 before, then equals quziIntegralRight.
        end(q.get("matchId"), () -> {
            View row = row(Phone.start(MatchQuziOldActivity.class, new Intent()), 0);
            assertEquals(q.getIntValue("quziResult") == 1 ? "中奖 +" + q.get("quziIntegralRight") : "未中奖",
                    text(row, q.getIntValue("quziResult") == 1 ? R.id.tv_delete : R.id.tv_detail));
            assertEquals(q.getIntValue("quziIntegralRight"), server.store.users.get(me).getIntValue("userIntegral"));
        });
        // Another seeded user's history must hold both a won and a lost quiz.
        Phone.login("13800000004");
        history = Phone.start(MatchQuziOldActivity.class, new Intent());
        assertTrue(Phone.text(history, "中奖 +96") != null && Phone.text(history, "未中奖") != null);
    }

    /**
     * A callback that may throw checked exceptions, so end can run assertions and screen steps
     * that declare them.
     */
    interface Check {
        void run() throws Exception;
    }

    /** Ends the football match, not yet started (0-0), as the score feed would, checks, and puts it back. */
    private static void end(Object matchId, Check check) throws Exception {
        // State 7 with a 0-0 score ends the match; the finally block sets state 1 again even when
        // the check fails.
        Phone.post("/admin/score", "matchId=" + matchId + "&homeScore=0&awayScore=0&matchState=7");
        try {
            check.run();
        } finally {
            Phone.post("/admin/score", "matchId=" + matchId + "&homeScore=0&awayScore=0&matchState=1");
        }
    }

    /** The title of the first program on the profile's page of that type, or null. */
    private static String first(Activity screen, Class<?> page) {
        // Position 1 is read, skipping the adapter's first position; a holder that is not laid out
        // gives null.
        RecyclerView.ViewHolder row = ((RecyclerView) page(screen, page).findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(1);
        return row == null ? null : text(row.itemView, R.id.tv_title);
    }

    /** Logs in, starts the app and opens the Mine tab. */
    private static Activity mine(String phone) throws Exception {
        Phone.login(phone);
        Activity main = Phone.launch();
        // The fifth SpecialTab found in the main screen's views is the one tapped.
        Phone.tap(Phone.views(main, SpecialTab.class).get(4));
        return main;
    }

    private static View row(Activity screen, int position) {
        // Only a laid-out position has a view holder; any other position makes this throw a
        // NullPointerException.
        return ((RecyclerView) screen.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity screen) {
        return count(screen, R.id.rv_list);
    }

    private static int count(Activity screen, int id) {
        // The adapter's count, so rows scrolled off screen are included.
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String toast() {
        // The latest toast shown so far, so an action that shows none leaves an earlier toast's
        // text in place.
        return ShadowToast.getTextOfLatestToast();
    }
}
