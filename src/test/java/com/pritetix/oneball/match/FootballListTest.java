/*
 * Drives the football match screens under Robolectric against the server from Phone.server, and
 * checks each list by comparing its home team names with those the server itself returns for the
 * same request, filtered the same way. Every test sets up the server before launching the main
 * activity. The Lists helpers read the texts on screen and ask the server again. The league choice
 * lives in a static list on BaseApplication, so it is cleared after each test. The tests cover the
 * all-matches filters, the live tab, the schedule and result days, favourites, the league filter
 * and goal popups.
 */
package com.pritetix.oneball.match;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.activity.MatchFootballResultActivity;
import com.pritetix.oneball.activity.MatchFootballScheduleActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.adapter.MatchFootballAllScoreAdapter;
import com.pritetix.oneball.mvp.adapter.MatchFootballCollectAdapter;
import com.pritetix.oneball.mvp.adapter.MatchFootballScheduleAdapter;
import com.pritetix.oneball.mvp.adapter.MatchFootballScoreAdapter;
import com.pritetix.oneball.view.CenterLoginPopupView;
import com.pritetix.oneball.view.PositionScorePopupView;
import com.pritetix.oneball.view.SpecialTab;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.exact;
import static com.pritetix.oneball.Phone.list;
import static com.pritetix.oneball.match.Lists.homes;
import static com.pritetix.oneball.match.Lists.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The very tall screen lets more rows be laid out at once, since Lists.texts only sees row views
 * that exist, not rows scrolled out of reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FootballListTest {
    /**
     * Keeps every match, so homes returns the server's whole answer.
     */
    private static final Predicate<JSONObject> ALL = m -> true;

    @After
    public void noLeagueFilter() {
        // The league test leaves a choice in this static list; without clearing it, later tests in
        // the same run would see narrowed lists.
        BaseApplication.getDataStringList().clear();
    }

    /**
     * The server is set up before the app starts, the same order every test here follows.
     */
    private static Activity launch() throws Exception {
        Phone.server();
        return Phone.launch();
    }

    private static void tab(Activity main, String title) {
        Lists.tab(main, R.id.recycler_tab_layout_football, title);
    }

    /**
     * Fills in the football tab strip, the results endpoint and the day query for Lists.days.
     * Offset is the day reached by its tab and picked is the day chosen in the date popup, both
     * counted from today. Status is the match status the server rows must have. For example, the
     * schedule call 1, 14, 1 checks today, tomorrow through its tab and the day 14 days ahead
     * through the popup, each against status 1 matches.
     */
    private static void days(Activity main, String title, Class<?> screen, int offset, int picked, int status) throws Exception {
        Lists.days(main, R.id.recycler_tab_layout_football, title, screen, MatchFootballScheduleAdapter.class, R.id.tv_home,
                "/football/competitionResults", "date=", offset, picked, status);
    }

    @Test
    public void allShowsTodaysMatchesItsFiltersKeepTheirRowsAndTheStarAsksForALogin() throws Exception {
        Activity main = launch();
        RecyclerView list = list(main, MatchFootballAllScoreAdapter.class);
        // An empty form asks for the default list, and ALL keeps every row.
        assertEquals(homes("/football/score", "", ALL), texts(list, R.id.tv_home));
        Phone.tap(exact(list, "竞彩足球"));
        assertEquals(homes("/football/score", "", m -> m.getIntValue("has_lottery") > 1), texts(list, R.id.tv_home));
        Phone.tap(exact(list, "北京单场"));
        List<String> bj = homes("/football/score", "", m -> m.getIntValue("has_bjlot") > 1);
        // The filter must keep some rows but not all, or the equality on the next line would not
        // show that it filtered anything.
        assertTrue(bj.size() > 0 && bj.size() < homes("/football/score", "", ALL).size());
        assertEquals(bj, texts(list, R.id.tv_home));

        // No user is logged in here, so tapping the first row's star shows the login popup instead
        // of starring.
        Phone.tap(list.findViewById(R.id.iv_collect));
        assertEquals(1, Phone.views(main, CenterLoginPopupView.class).size());
    }

    @Test
    public void inProgressShowsTheMatchesBeingPlayed() throws Exception {
        Activity main = launch();
        tab(main, "进行中");
        // The live tab's rows come from a different endpoint than the all-matches list.
        List<String> live = homes("/football/change", "", ALL);
        assertFalse(live.isEmpty());
        assertEquals(live, texts(list(main, MatchFootballScoreAdapter.class), R.id.tv_home));
    }

    @Test
    public void theScheduleShowsTheMatchesOfTheChosenDay() throws Exception {
        days(launch(), "赛程", MatchFootballScheduleActivity.class, 1, 14, 1);
    }

    @Test
    public void theResultsShowTheMatchesOfTheChosenPastDay() throws Exception {
        days(launch(), "赛果", MatchFootballResultActivity.class, -1, -14, 7);
    }

    @Test
    public void aStarredMatchShowsInTheFavouritesUntilItIsUnstarred() throws Exception {
        Server server = Phone.server();
        // Login happens before launch so the app starts with this user, whose id is later used to
        // check that the store keeps no favourites.
        String userId = Phone.login("13900000914").getUserId();
        Lists.favourites(server, userId, Phone.launch(), R.id.recycler_tab_layout_football, R.id.view_pager_football,
                MatchFootballScoreAdapter.class, MatchFootballCollectAdapter.class, R.id.tv_home);
    }

    @Test
    public void theLeagueFilterKeepsTheChosenLeagueOnTheMatchTabAndTheSwitchChangesTheRows() throws Exception {
        Activity main = launch();
        Phone.tap(main.findViewById(R.id.iv_sx));
        Activity sidebar = Phone.next();
        // The first league is tapped twice so the second tap undoes the first, leaving only the
        // last one chosen, as the check below expects.
        for (String league : new String[]{"西甲", "西甲", "英超"}) Phone.tap(exact(sidebar.getWindow().getDecorView(), league));
        Phone.tap(sidebar.findViewById(R.id.tv_ok));
        RecyclerView list = list(main, MatchFootballAllScoreAdapter.class);
        List<String> premier = homes("/football/score", "", m -> m.getJSONObject("leagueChild").getString("name_zh_abbr").equals("英超"));
        assertEquals(premier, texts(list, R.id.tv_home));

        // Until the switch is tapped, no row shows the tv_score1 column; afterwards there is one
        // per filtered row.
        assertTrue(texts(list, R.id.tv_score1).isEmpty());
        Phone.tap(main.findViewById(R.id.iv_tab));
        assertEquals(premier.size(), texts(list(main, MatchFootballAllScoreAdapter.class), R.id.tv_score1).size());

        tab(main, "赛程");
        // The schedule screen is checked against every status 1 match of today, not just the
        // chosen league's, so the filter does not narrow this screen.
        assertEquals(homes("/football/competitionResults", "date=" + LocalDate.now(), m -> m.getIntValue("status") == 1),
                texts(list(Phone.page(Phone.next(), R.id.view_pager_result), MatchFootballScheduleAdapter.class), R.id.tv_home));
    }

    @Test
    public void aGoalChangesTheRowAndShowsThePopupOnlyWithNotificationsOn() throws Exception {
        Phone.server();
        // Empties the static score list on BaseApplication before launch so nothing from an
        // earlier test is in it.
        BaseApplication.getScoreList().clear();
        Activity main = Phone.launch();
        RecyclerView list = list(main, MatchFootballAllScoreAdapter.class);
        Lists.score("5079", 3, 0);
        assertTrue(texts(list, R.id.tv_score).contains("3:0"));
        // With the default settings, a goal updates the row but shows no popup.
        assertTrue(Phone.views(main, PositionScorePopupView.class).isEmpty());

        // The fifth tab's settings lead to the screen whose two switches turn notifications on.
        // The one-second wait lets the toggles take effect before leaving, and the second tab
        // returns to the match list.
        Phone.tap(Phone.views(main, SpecialTab.class).get(4));
        Phone.tap(main.findViewById(R.id.iv_setting));
        Phone.tap(Phone.next().findViewById(R.id.tv_one));
        Activity settings = Phone.next();
        for (int id : new int[]{R.id.switch_button0, R.id.switch_button1}) ((SwitchButton) settings.findViewById(id)).toggle();
        Phone.wait(Duration.ofSeconds(1));
        Phone.tap(settings.findViewById(R.id.iv_back));
        Phone.tap(Phone.views(main, SpecialTab.class).get(1));
        Lists.score("5079", 3, 1);
        assertTrue(texts(list, R.id.tv_score).contains("3:1"));
        View popup = Phone.views(main, PositionScorePopupView.class).get(0);
        // The popup for the new goal shows the away side's new score, 1.
        assertEquals(Collections.singletonList("1"), texts(popup, R.id.tv_away));
    }
}
