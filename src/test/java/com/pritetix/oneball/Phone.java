package com.pritetix.oneball;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.pritetix.oneball.activity.SplashActivity;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.SportsUser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import okhttp3.OkHttpClient;
import oneball.server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the app under Robolectric: starts the backend replacement in this
 * JVM and points the app at it, runs the main thread while the app's answers come in, brings up
 * the activities the app starts, and taps and reads its views as a user would.
 */
public final class Phone {
    private static Server server;
    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    private Phone() {
    }

    /** The server, started once per JVM; a fresh app state (no stored session) for each test. */
    public static Server server() throws IOException {
        server = Server.start(0);
        for (Activity screen : screens.keySet()) close(screen);
        screens.clear();
        // The test's sockets on a client of their own, as in a fresh app process (OkHttp opens 5 at a time to one host).
        OkHttpClient sockets = new OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES).build();
        IO.setDefaultOkHttpWebSocketFactory(sockets);
        IO.setDefaultOkHttpCallFactory(sockets);
        System.setProperty("oneball.server", server.base());
        for (int port : server.sockets.keySet()) System.setProperty("oneball.server:" + port, server.socket(port));
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        BaseApplication.setSportsUser(null);
        return server;
    }

    /** Runs the main looper until the server has answered and no work has come for a while (answers arrive from other threads). */
    public static void settle() {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 8000; quiet < 6 && System.currentTimeMillis() < end; ) {
            boolean answered = server.busy.get() == 0 && System.currentTimeMillis() - server.lastAnswer > 150;
            quiet = answered && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Settles until the condition holds (what comes over a socket takes its own time); whether it came. */
    public static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) settle();
        return done.getAsBoolean();
    }

    /** Lets the app's own time pass (its delays and timers), then settles. */
    public static void wait(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    /** The app from its launcher: SplashActivity, then the activity it starts (MainActivity); the splash, finished, is closed. */
    public static Activity launch() throws Exception {
        Activity splash = start(SplashActivity.class, new Intent());
        Activity main = next();
        if (splash.isFinishing()) close(splash);
        return main;
    }

    /** A screen gone as on a phone (onPause, onStop, onDestroy), if not gone yet. */
    public static void close(Activity screen) {
        if (!screen.isDestroyed()) screens.get(screen).pause().stop().destroy();
    }

    /** The activity the app started last, brought up as the phone would, within the app's own time; null if none. */
    public static Activity next() throws Exception {
        for (int second = 0; second < 5; second++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            }
            wait(Duration.ofSeconds(1));
        }
        return null;
    }

    /** A screen started as its callers start it, with their intent extras. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        screens.put(screen.get(), screen);
        settle();
        return screen.get();
    }

    /** The activity the app started last, opened over that screen, which the phone pauses first. */
    public static Activity over(Activity below) throws Exception {
        screens.get(below).pause();
        return next();
    }

    /** The screen, finished, gone as on a phone: its onPause, the one below back in front (onResume), then its onStop and onDestroy. */
    public static void back(Activity screen, Activity below) {
        screens.get(screen).pause();
        screens.get(below).resume();
        settle();
        screens.get(screen).stop().destroy();
        settle();
    }

    /** The screen back in front, as when the one above it closes (its onPause, then onResume). */
    public static void resume(Activity activity) {
        screens.get(activity).pause().resume();
        settle();
    }

    /** A user's tap: later than the app's double-tap guards (activities 500 ms, fragments 1 s), then the answers. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        settle();
    }

    /** Taps the view and gives the screen it opens. */
    public static Activity open(View view) throws Exception {
        tap(view);
        return next();
    }

    /** Taps the activity's view of that id and gives the screen it opens. */
    public static Activity open(Activity activity, int id) throws Exception {
        return open(activity.findViewById(id));
    }

    /** The shown views under root of that type (popups are views in the activity's window). */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        return views(activity.getWindow().getDecorView(), type);
    }

    /** The shown text view whose text holds the given text, or null. */
    public static TextView text(Activity activity, String text) {
        for (TextView view : views(activity, TextView.class)) {
            if (view.getText().toString().contains(text)) return view;
        }
        return null;
    }

    /** The shown text view under root whose text is exactly that, or null. */
    public static TextView exact(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text)) return view;
        }
        return null;
    }

    /** The text of the view of that id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The list row that holds the view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The shown list bound by that adapter type. */
    public static RecyclerView list(View root, Class<?> adapter) {
        for (RecyclerView view : views(root, RecyclerView.class)) {
            if (adapter.isInstance(view.getAdapter())) return view;
        }
        return null;
    }

    public static RecyclerView list(Activity activity, Class<?> adapter) {
        return list(activity.getWindow().getDecorView(), adapter);
    }

    /** The view of the pager's selected page. */
    public static View page(Activity activity, int pager) {
        ViewPager view = activity.findViewById(pager);
        return ((FragmentPagerAdapter) view.getAdapter()).getItem(view.getCurrentItem()).getView();
    }

    /** The view of the screen's page (fragment) of that type, or null. */
    public static View page(Activity activity, Class<?> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** The data of the server's answer (an object) to a form POST. */
    public static JSONObject data(String path, String form) throws Exception {
        return JSON.parseObject(post(path, form)).getJSONObject("data");
    }

    /** Logs in as the app does after an SMS login (server's code, stored token, user id and user). */
    public static SportsUser login(String phone) throws Exception {
        post("/sms/send", "smsPhone=" + phone + "&smsType=1");
        String code = server.store.table("sms").get(phone + ":1").getString("smsCode");
        String answer = post("/user/login", "userPhone=" + phone + "&smsCode=" + code);
        SportsUser user = JSON.parseObject(JSON.parseObject(answer).getString("data"), SportsUser.class);
        SPUtils.getInstance().put("sports_token", user.getToken());
        SPUtils.getInstance().put("sports_userId", user.getUserId());
        SPUtils.getInstance().put("user_phone", phone);
        BaseApplication.setSportsUser(user);
        return user;
    }

    /** A form POST to the server, as a client other than the app (its answer's body). */
    public static String post(String path, String form) throws Exception {
        return post("", path, form);
    }

    /** A form POST to the server by the user of this token, as another phone would send it (its answer's body). */
    public static String post(String token, String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.base() + path)).header("userToken", token)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }
}
