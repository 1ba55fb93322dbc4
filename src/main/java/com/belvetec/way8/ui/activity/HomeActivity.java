/*
 * Shows the home layout only, with an empty afterCreate; a successful online login opens this
 * screen.
 */
package com.belvetec.way8.ui.activity;

import android.os.Bundle;

import com.belvetec.way8.R;
import com.belvetec.way8.base.BaseActivity;

public class HomeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
    }
}
