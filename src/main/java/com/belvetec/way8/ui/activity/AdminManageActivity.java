/*
 * Shows the admin management layout and nothing more: afterCreate is empty, so no view gets a
 * listener here.
 */
package com.belvetec.way8.ui.activity;

import android.os.Bundle;

import com.belvetec.way8.R;
import com.belvetec.way8.base.BaseActivity;

public class AdminManageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_manage;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
    }
}
