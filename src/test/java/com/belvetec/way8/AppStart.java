package com.belvetec.way8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belvetec.way8.ui.activity.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, with Robolectric as the host: opens the launcher's screen and follows the
 * screens it opens, printing each and every toast. With -Dusername and -Dpassword it types them
 * into the login screen and presses its button. Run: mvn test -Dtest=AppStart [-Poffline]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userName = System.getProperty("username", "");
        String password = System.getProperty("password", "");
        boolean typed = false;
        int toastsShown = 0;
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName() + " (" + activity.getTitle() + ")");
            if (activity instanceof NewLoginActivity && !userName.isEmpty() && !typed) {
                System.out.println("Typing " + userName + " and a password, pressing " + activity.getString(R.string.action_login));
                AppDriver.logIn(activity, userName, password);
                typed = true;
            }
            intent = null;
            // five seconds of the app's clock, with real time for a server's reply to land
            for (int step = 0; step < 100 && intent == null; step++) {
                Thread.sleep(20);
                AppDriver.runFor(50);
                if (ShadowToast.shownToastCount() > toastsShown) {
                    toastsShown = ShadowToast.shownToastCount();
                    System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
                }
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("Stays on that screen.");
    }
}
