/*
 * Drives the online flavour's splash and login screens under Robolectric, against a local HTTP
 * server that serves the accounts in stubs/server/accounts.tsv and is started for each test. Each
 * test begins with no user in KanUserManager, so any user found afterwards comes from that test.
 * Replies arrive on RxJava's new threads, so tests call AppDriver.awaitReply before checking
 * toasts, preferences and the screen opened.
 */
package com.belvetec.way8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.belvetec.way8.model.KanUserManager;
import com.belvetec.way8.ui.activity.HomeActivity;
import com.belvetec.way8.ui.activity.NewLoginActivity;
import com.belvetec.way8.ui.activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.file.Paths;

import stub.LoginServer;

/**
 * The online flavour's logins, against the server stand-in in stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineLoginTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The server takes the port of the build's SERVER_URL, so the app's Retrofit calls reach
        // it unchanged.
        server = LoginServer.start(URI.create(BuildConfig.SERVER_URL).getPort(), Paths.get("stubs/server/accounts.tsv"));
        KanUserManager.getInstance().setUser(null);
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, without waiting for exchanges still open.
        server.stop(0);
    }

    private SharedPreferences userdata() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userdata", Context.MODE_PRIVATE);
    }

    /** Starts the splash screen with a saved login and returns the screen it opens. */
    private String splashWithSavedLogin(String userName, String password) throws Exception {
        // The splash screen logs in with the saved pair during setup. awaitReply lets the reply be
        // handled, 2500 ms then cover the splash delay, and the second check fails if the reply
        // and the delay each opened a screen.
        userdata().edit().putString("username", userName).putString("password", password).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.awaitReply();
        AppDriver.runFor(2500);
        String opened = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        assertNull("a second screen opened", shadowOf(splash).getNextStartedActivity());
        return opened;
    }

    @Test
    public void splashWithoutSavedLoginOpensLoginAfterTheDelay() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.runFor(2400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // At 2500 ms the splash screen opens the login screen, which it had not done at 2400 ms.
        AppDriver.runFor(100);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashRightPasswordOpensHomeWithTheUser() throws Exception {
        // The right password opens Home, and KanUserManager holds the user the server returned,
        // with the nickname and height from its accounts file.
        assertEquals(HomeActivity.class.getName(), splashWithSavedLogin("13800000002", "secret2"));
        assertEquals("Bob", KanUserManager.getInstance().getUser().getNickName());
        assertEquals("180", KanUserManager.getInstance().getUser().getHeight());
    }

    @Test
    public void splashWrongPasswordOrUnknownUserOpensLogin() throws Exception {
        // The second call overwrites the saved pair and builds a new splash screen; the final
        // check shows that neither login left a user behind.
        assertEquals(NewLoginActivity.class.getName(), splashWithSavedLogin("13800000002", "wrong"));
        assertEquals(NewLoginActivity.class.getName(), splashWithSavedLogin("13999999999", "secret2"));
        assertNull(KanUserManager.getInstance().getUser());
    }

    @Test
    public void splashServerDownOpensLoginOnce() throws Exception {
        // With the server stopped, the request fails to connect; the error path must show one
        // toast and still open the login screen only once.
        server.stop(0);
        assertEquals(NewLoginActivity.class.getName(), splashWithSavedLogin("13800000002", "secret2"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private Activity login(String userName, String password) throws Exception {
        Activity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The request goes out only at the click, so awaitReply follows it.
        AppDriver.logIn(login, userName, password);
        AppDriver.awaitReply();
        return login;
    }

    @Test
    public void loginScreenSavesRightCredentialsAndOpensHome() throws Exception {
        Activity login = login("13800000001", "secret1");
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800000001", userdata().getString("username", null));
        assertEquals("secret1", userdata().getString("password", null));
        assertEquals("Alice", KanUserManager.getInstance().getUser().getNickName());
    }

    @Test
    public void loginScreenShowsTheServersCode() throws Exception {
        // The server's code for a wrong password and its code for an unknown user map to different
        // strings. The later checks on login refer to the first screen only, since the second call
        // builds a new one.
        Activity login = login("13800000001", "wrong");
        assertEquals(login.getString(R.string.msg_error_password), ShadowToast.getTextOfLatestToast());
        login("13999999999", "secret1");
        assertEquals(login.getString(R.string.msg_error_user_not_exist), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(userdata().getString("username", null));
    }
}
