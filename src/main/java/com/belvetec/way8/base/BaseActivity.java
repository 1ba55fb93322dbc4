/*
 * Base for the app's screens: onCreate sets the layout the subclass names, then calls afterCreate,
 * so views of that layout can already be found there.
 */
package com.belvetec.way8.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Sets the screen's layout, then hands over to afterCreate.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        afterCreate(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void afterCreate(Bundle savedInstanceState);

    /**
     * Starts the given screen with a plain intent and no extras; finishing this screen is left to
     * the caller.
     */
    protected void baseStartActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }
}
