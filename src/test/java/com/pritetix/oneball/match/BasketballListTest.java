/*
 * Exercises the basketball page of the Match tab: today's list and its lottery filter, the
 * in-progress tab, the schedule and result screens, and the favourites. Most expected values come
 * from the server's endpoints through the Lists helpers homes and texts, so each check compares
 * the server's home-team names with the ones the list shows. The schedule, result and favourites
 * checks are handed to shared Lists helpers, given this sport's ids, adapters and endpoint.
 */
package com.pritetix.oneball.match;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchBasketResultActivity;
import com.pritetix.oneball.activity.MatchBasketScheduleActivity;
import com.pritetix.oneball.mvp.adapter.MatchBasketballChangeAdapter;
import com.pritetix.oneball.mvp.adapter.MatchBasketballCollectAdapter;
import com.pritetix.oneball.mvp.adapter.MatchBasketballScoreAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.exact;
import static com.pritetix.oneball.Phone.list;
import static com.pritetix.oneball.Phone.page;
import static com.pritetix.oneball.match.Lists.homes;
import static com.pritetix.oneball.match.Lists.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets a RecyclerView lay out more rows at once, so reading the shown rows can
 * find the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BasketballListTest {

    /** The Match tab's basketball page. */
    private static Activity basketball(Activity main) {
        // The second radio button of the bottom bar is the Match tab's basketball page; the same
        // activity is returned, now showing it.
        Phone.tap(main.findViewById(R.id.radioButton2));
        return main;
    }

    private static Activity launch() throws Exception {
        // Starts the server before the app launches, so the first requests reach it.
        Phone.server();
        return basketball(Phone.launch());
    }

    @Test
    public void todayShowsTheServersMatchesItsFilterKeepsItsRowsAndAScoreChangeReachesTheRow() throws Exception {
        RecyclerView list = list(launch(), MatchBasketballChangeAdapter.class);
        // With the filter off, the list shows every match of /basketball/today in the server's
        // order.
        assertEquals(homes("/basketball/today", "", m -> true), texts(list, R.id.tv_home_name));
        Phone.tap(exact(list, "竞彩篮球"));
        List<String> lottery = homes("/basketball/today", "", m -> m.getIntValue("has_lottery") > 1);
        // The filter has to drop some matches but keep at least one, or the next check would not
        // show that it filters.
        assertTrue(lottery.size() > 0 && lottery.size() < homes("/basketball/today", "", m -> true).size());
        // Only matches with has_lottery greater than 1 stay listed.
        assertEquals(lottery, texts(list, R.id.tv_home_name));

        // A score change sent while the page is shown must reach the row of match 8158.
        Lists.score("8158", 120, 99);
        // The score cell puts the home score over the away score, separated by a newline.
        assertTrue(texts(list, R.id.tv_score).contains("120\n99"));
    }

    @Test
    public void inProgressShowsTheMatchesBeingPlayed() throws Exception {
        Activity main = launch();
        // Picks the tab by its title in the basketball tab layout.
        Lists.tab(main, R.id.recycler_tab_layout_basketball, "进行中");
        List<String> live = homes("/basketball/change", "", m -> true);
        assertFalse(live.isEmpty());
        // The list checked is the one on the pager's current page, so the tab switch is checked as
        // well.
        assertEquals(live, texts(list(page(main, R.id.view_pager_basketball), MatchBasketballChangeAdapter.class), R.id.tv_home_name));
    }

    /**
     * Takes the title of the tab that opens the screen, the class of that screen, two day offsets
     * and a status value, and passes them to Lists.days with this sport's ids, adapter and
     * schedule endpoint.
     */
    private static void days(String title, Class<?> screen, int offset, int picked, int status) throws Exception {
        Lists.days(launch(), R.id.recycler_tab_layout_basketball, title, screen, MatchBasketballScoreAdapter.class, R.id.tv_home_name,
                "/basketball/lqSchedule", "time=", offset, picked, status);
    }

    @Test
    public void theScheduleShowsTheMatchesOfTheChosenDay() throws Exception {
        // The schedule uses positive offsets; the result call below uses negative ones.
        days("赛程", MatchBasketScheduleActivity.class, 1, 8, 1);
    }

    @Test
    public void theResultsShowTheMatchesOfTheChosenPastDay() throws Exception {
        days("赛果", MatchBasketResultActivity.class, -1, -12, 10);
    }

    @Test
    public void aStarredMatchShowsInTheFavouritesUntilItIsUnstarred() throws Exception {
        Server server = Phone.server();
        // The favourite is saved for this user, so the login comes before the launch.
        String userId = Phone.login("13900001019").getUserId();
        Lists.favourites(server, userId, basketball(Phone.launch()), R.id.recycler_tab_layout_basketball, R.id.view_pager_basketball,
                MatchBasketballChangeAdapter.class, MatchBasketballCollectAdapter.class, R.id.tv_home_name);
    }
}
