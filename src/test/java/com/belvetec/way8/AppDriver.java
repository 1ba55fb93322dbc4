package com.belvetec.way8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Runs the app's main looper under Robolectric, whose clock stands still unless moved.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Runs the main looper until the app's background work (RxJava's new threads) has ended, so
     * that the replies it posts have been handled.
     */
    public static void awaitReply() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        boolean working;
        do {
            // read before idling, so that what the last thread posted is run
            working = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(thread -> thread.getName().startsWith("RxNewThreadScheduler"));
            main.idle();
            Thread.sleep(working ? 10 : 0);
        } while (working);
    }

    /**
     * Moves the app's clock on by the given time.
     */
    public static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Types into the login screen and presses its button, as a person would.
     */
    public static void logIn(Activity login, String userName, String password) {
        ((EditText) login.findViewById(R.id.login_username)).setText(userName);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }
}
