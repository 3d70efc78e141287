package com.pritetix.oneball;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** `mvn -q test-compile exec:java`: starts the app under Robolectric (AppSession) outside surefire. */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "app session done" : "app session FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
