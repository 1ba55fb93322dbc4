/*
 * Drives the offline flavour's splash and login screens under Robolectric, against three accounts
 * stored before each test: one below its login cap, one at it, and an admin. Splash tests first
 * save a name and password in "userdata", as an earlier login would, and then check the toast, the
 * stored count and the screen opened. Login screen tests type into the real views and press the
 * button through AppDriver.
 */
package com.belvetec.way8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.belvetec.way8.bean.User;
import com.belvetec.way8.db.LocalData;
import com.belvetec.way8.ui.activity.AdminManageActivity;
import com.belvetec.way8.ui.activity.MoveOfflineActivity;
import com.belvetec.way8.ui.activity.NewLoginActivity;
import com.belvetec.way8.ui.activity.SplashActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The offline flavour's logins, against accounts kept on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineLoginTest {

    @Before
    public void putAccounts() {
        // getUsers may return a list cached by an earlier test, so it is emptied before the three
        // accounts are added, and writeData puts the same three on storage.
        List<User> users = LocalData.getUsers();
        users.clear();
        Gson gson = new Gson();
        users.add(gson.fromJson("{name:'coach',password:'pw',times:2,maxTimes:5}", User.class));
        users.add(gson.fromJson("{name:'spent',password:'pw',times:5,maxTimes:5}", User.class));
        // The admin's JSON leaves out times and maxTimes, so Gson leaves both at 0.
        users.add(gson.fromJson("{name:'admin',password:'root',admin:true}", User.class));
        LocalData.writeData();
    }

    private SharedPreferences preferences(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private Activity splash(String userName, String password) {
        // The splash screen reads these keys during setup, so they are written before it is built.
        preferences("userdata").edit().putString("username", userName).putString("password", password).commit();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private String opened(Activity activity) {
        // Throws a NullPointerException when nothing was started, since getNextStartedActivity
        // then returns null; each call also takes the intent off the queue.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashWithoutSavedLoginOpensMoveOfflineAfterTheDelay() {
        // With no saved login the splash screen only waits: nothing opens by 2400 ms, and the next
        // 100 ms reach 2500 ms, when MoveOfflineActivity opens.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.runFor(2400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppDriver.runFor(100);
        assertEquals(MoveOfflineActivity.class.getName(), opened(splash));
    }

    @Test
    public void countedLoginRaisesAndSavesTimes() {
        Activity splash = splash("coach", "pw");
        // coach stood at 2 of 5 logins, so this login is number 3, and the new count is on storage
        // as soon as setup ends.
        assertEquals("Login number 3", ShadowToast.getTextOfLatestToast());
        assertTrue(preferences("localdata").getString("users", "").contains("\"times\":3"));
        AppDriver.runFor(2500);
        assertEquals(MoveOfflineActivity.class.getName(), opened(splash));
    }

    @Test
    public void loginAtTheCapIsNotCounted() {
        // spent is at 5 of 5, so the cap message shows and the count stays 5 both in memory and on
        // storage.
        splash("spent", "pw");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tips_login_max_times),
                ShadowToast.getTextOfLatestToast());
        assertEquals(5, LocalData.getUsers().get(1).getTimes());
        assertTrue(preferences("localdata").getString("users", "").contains("\"times\":5"));
    }

    @Test
    public void adminOpensAccountManagementAtOnce() {
        // The admin's count of 0 of 0 raises no toast, so its account is not held to the cap. The
        // management screen opens during setup, and 2500 ms more open nothing else.
        Activity splash = splash("admin", "root");
        assertEquals(AdminManageActivity.class.getName(), opened(splash));
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(splash.isFinishing());
        AppDriver.runFor(2500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsItsToast() {
        splash("coach", "wrong");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_incorrect_password),
                ShadowToast.getTextOfLatestToast());
        // Index 0 is coach, in the order putAccounts added the accounts; the count stays at 2.
        assertEquals(2, LocalData.getUsers().get(0).getTimes());
    }

    /**
     * The offline check answers within the click, so no waiting is needed before the caller's
     * checks.
     */
    private Activity login(String userName, String password) {
        Activity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        AppDriver.logIn(login, userName, password);
        return login;
    }

    @Test
    public void loginScreenSavesRightCredentialsAndHandsOverToSplash() {
        Activity login = login("coach", "pw");
        // A right login returns to the splash screen rather than opening a home screen.
        assertEquals(SplashActivity.class.getName(), opened(login));
        assertEquals("coach", preferences("userdata").getString("username", null));
        assertEquals("pw", preferences("userdata").getString("password", null));
    }

    @Test
    public void loginScreenRefusesAWrongPassword() {
        Activity login = login("coach", "wrong");
        // Neither a screen nor a saved username follows a wrong password.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(login.getString(R.string.error_incorrect_password), ShadowToast.getTextOfLatestToast());
        assertNull(preferences("userdata").getString("username", null));
    }
}
