/*
 * Launches the app from SplashActivity and checks that the main screen opens with pager item 1
 * selected and its football score list filled. It checks the list against a team name from the
 * server's own /football/score answer. It then checks that the screen's connections on ports 9092
 * and 9080 open with it and drop once it is destroyed.
 */
package com.pritetix.oneball;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.activity.MainActivity;
import com.pritetix.oneball.mvp.adapter.MatchFootballAllScoreAdapter;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oneball.server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theAppStartsOnTheMatchTabWithTheServersFootballMatches() throws Exception {
        Server server = Phone.server();
        Activity main = Phone.launch();

        assertTrue(main instanceof MainActivity);
        ViewPager tabs = main.findViewById(R.id.viewPager);
        assertEquals(1, tabs.getCurrentItem());
        RecyclerView list = null;
        for (RecyclerView view : Phone.views(main, RecyclerView.class)) {
            if (view.getAdapter() instanceof MatchFootballAllScoreAdapter) list = view;
        }
        assertNotNull(list);
        // A list built from the server's data should hold more than one row.
        assertTrue(list.getAdapter().getItemCount() > 1);
        String answer = Phone.post("/football/score", "");
        FootballMatchChildModel first = JSON.parseArray(JSON.parseObject(answer).getString("data"), FootballMatchChildModel.class).get(0);
        // Phone.text finds a shown TextView containing the first match's first team name; null
        // means that name is not on screen.
        assertNotNull(Phone.text(main, first.getTeam().get(0).getChildModel().getName_zh()));

        // The football and basketball score sockets of the main screen go with it.
        assertTrue(Phone.until(() -> server.clients(9092) == 1 && server.clients(9080) == 1));
        Phone.close(main);
        // Phone.close runs onPause, onStop and onDestroy through the screen's controller, after
        // which both counts must fall to zero.
        assertTrue(Phone.until(() -> server.clients(9092) == 0 && server.clients(9080) == 0));
    }
}
