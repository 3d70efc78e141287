package com.pritetix.oneball.match;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.othershe.calendarview.weiget.CalendarView;
import com.pritetix.oneball.Phone;
import com.pritetix.oneball.R;
import com.pritetix.oneball.view.CenterDatePopupView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import oneball.server.Server;

import static com.pritetix.oneball.Phone.exact;
import static com.pritetix.oneball.Phone.list;
import static com.pritetix.oneball.Phone.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the match list tests read on the screens and ask the server. */
final class Lists {
    private Lists() {
    }

    /** The texts of the shown views with that id under root, in order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (TextView view : Phone.views(root, TextView.class)) {
            if (view.getId() == id) out.add(view.getText().toString());
        }
        return out;
    }

    /** The day's tab ("MM-dd" and its weekday) under root. */
    static TextView tab(View root, LocalDate day) {
        for (TextView view : Phone.views(root, TextView.class)) {
            if (view.getText().toString().startsWith(String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()))) return view;
        }
        return null;
    }

    /** The home team names of the server's answer (an array of matches) that pass the filter. */
    static List<String> homes(String path, String form, Predicate<JSONObject> keep) throws Exception {
        List<String> out = new ArrayList<>();
        for (Object o : JSON.parseObject(Phone.post(path, form)).getJSONArray("data")) {
            JSONObject m = (JSONObject) o;
            if (keep.test(m)) out.add(m.getJSONArray("team").getJSONObject(0).getJSONObject("childModel").getString("name_zh"));
        }
        return out;
    }

    /** Taps the tab of that title in the tab strip of that id. */
    static void tab(Activity activity, int strip, String title) {
        Phone.tap(exact(activity.findViewById(strip), title));
    }

    /**
     * Opens the day screen from its tab and checks that today, the day at offset (its tab) and
     * the day at picked (the date popup) show the server's matches of that status for that day.
     */
    static void days(Activity main, int strip, String title, Class<?> screen, Class<?> adapter, int name, String path,
                     String form, int offset, int picked, int status) throws Exception {
        tab(main, strip, title);
        Activity days = Phone.next();
        assertEquals(screen, days.getClass());
        for (int day : new int[]{0, offset, picked}) {
            LocalDate date = LocalDate.now().plusDays(day);
            if (day == picked) pick(days, date);
            else if (day != 0) Phone.tap(tab(days.findViewById(R.id.recycler_tab_layout_result), date));
            List<String> shown = texts(list(page(days, R.id.view_pager_result), adapter), name);
            assertEquals(homes(path, form + date, m -> m.getIntValue("status") == status), shown);
            assertFalse(date + " has no matches", shown.isEmpty());
        }
    }

    /** Stars the first match in progress, finds it in the favourites and unstars it there: the user keeps no favourite. */
    static void favourites(Server server, String userId, Activity main, int strip, int pager, Class<?> live, Class<?> saved, int name) {
        tab(main, strip, "进行中");
        RecyclerView rows = list(page(main, pager), live);
        String home = texts(rows, name).get(0);
        Phone.tap(rows.findViewById(R.id.iv_collect));
        assertTrue(rows.findViewById(R.id.iv_collect).isSelected());

        tab(main, strip, "关注");
        rows = list(page(main, pager), saved);
        assertEquals(Collections.singletonList(home), texts(rows, name));
        Phone.tap(rows.findViewById(R.id.iv_collect));
        assertEquals(Collections.emptyList(), texts(rows, name));
        assertTrue(server.store.where("collects", c -> userId.equals(c.getString("userId"))).isEmpty());
    }

    /** The match's score changed through the server's admin call, and its push come to the app. */
    static void score(String match, int home, int away) throws Exception {
        Phone.post("/admin/score", "matchId=" + match + "&homeScore=" + home + "&awayScore=" + away);
        Phone.wait(Duration.ofMillis(500));
    }

    /** Picks that day in the screen's date popup and confirms it. */
    static void pick(Activity activity, LocalDate day) {
        Phone.tap(activity.findViewById(R.id.iv_date));
        View popup = Phone.views(activity, CenterDatePopupView.class).get(0);
        CalendarView calendar = Phone.views(popup, CalendarView.class).get(0);
        while (exact(calendar, day.getYear() + "年" + day.getMonthValue() + "月") == null) {
            Phone.tap(exact(calendar, day.isBefore(LocalDate.now()) ? "<" : ">"));
        }
        Phone.tap(exact(calendar, String.valueOf(day.getDayOfMonth())));
        Phone.tap(popup.findViewById(R.id.tv_ok));
    }
}
