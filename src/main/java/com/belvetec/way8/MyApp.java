package com.belvetec.way8;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context where classes without one (ModeTraining, LocalData) can
 * read it.
 */
public class MyApp extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getCurrentContext() {
        return sContext;
    }
}
