package com.pritetix.oneball;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.pritetix.oneball.base.BaseApplication;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import oneball.server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the app under Robolectric: starts the backend replacement in this
 * JVM and points the app at it, and runs the main thread while the app's answers come in.
 */
public final class Phone {
    private Phone() {
    }

    /** The server, started once per JVM; a fresh app state (no stored session) for each test. */
    public static Server server() throws IOException {
        Server server = Server.start(0);
        System.setProperty("oneball.server", server.base());
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        BaseApplication.setSportsUser(null);
        return server;
    }

    /** Runs the main looper until no work has come for a while (the app's network answers arrive from other threads). */
    public static void settle() {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 8000; quiet < 6 && System.currentTimeMillis() < end; ) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
