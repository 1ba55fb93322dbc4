/*
 * When the button is pressed, reads the typed name and password and logs in against the server or
 * against the accounts on the phone, as the build's ONLINE_SETTINGS flag chooses. On success, both
 * paths store the pair in the "userdata" preferences, open the next screen and finish this one.
 * Online success also sets the server's user in KanUserManager and opens HomeActivity; offline
 * success returns to SplashActivity. On failure, a toast is shown and nothing is stored.
 */
package com.belvetec.way8.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.belvetec.way8.BuildConfig;
import com.belvetec.way8.R;
import com.belvetec.way8.base.BaseActivity;
import com.belvetec.way8.db.UserManager;
import com.belvetec.way8.kutil.ReturnCodeUtil;
import com.belvetec.way8.model.KanUserManager;
import com.belvetec.way8.network.RetrofitManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs in by hand and saves the credentials that SplashActivity reads at the next start.
 */
public class NewLoginActivity extends BaseActivity {

    private EditText mUserNameEdit;
    private EditText mPasswordEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mUserNameEdit = findViewById(R.id.login_username);
        mPasswordEdit = findViewById(R.id.login_password);
        // The fields are read only at the click, so the text typed by then is sent; empty fields
        // go out as empty strings.
        findViewById(R.id.login_button).setOnClickListener(v -> {
            String userName = mUserNameEdit.getText().toString();
            String password = mPasswordEdit.getText().toString();
            if (BuildConfig.ONLINE_SETTINGS) {
                startLoginHttp(userName, password);
            } else {
                startLogin(userName, password);
            }
        });
    }

    private void startLoginHttp(String userName, String password) {
        // The request runs on a new thread and its reply is handled on the main thread, where
        // toasts and starting screens belong. A network failure reaches the second lambda, which
        // toasts the exception's text and stays on this screen.
        RetrofitManager.kangrooService.login(userName, password).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userResponse -> {
                    if (userResponse.getStatus() == 0) {
                        // The pair is stored before HomeActivity opens, so a later start can log
                        // in again with it.
                        saveUser(userName, password);
                        KanUserManager.getInstance().setUser(userResponse.getUser());
                        baseStartActivity(HomeActivity.class);
                        finish();
                    } else {
                        String hint = new ReturnCodeUtil(this).parseReturnCode(userResponse.getStatus());
                        Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> Toast.makeText(this, throwable.toString(), Toast.LENGTH_SHORT).show());
    }

    /**
     * The use cap is SplashActivity's: a right login goes back there, which applies it.
     */
    private void startLogin(String userName, String password) {
        // userLogin needs an exact, case-sensitive match of both name and password, and on a match
        // it also sets UserManager.currentUser.
        if (UserManager.getInstance().userLogin(userName, password)) {
            saveUser(userName, password);
            baseStartActivity(SplashActivity.class);
            finish();
        } else {
            Toast.makeText(getApplicationContext(), R.string.error_incorrect_password, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overwrites any earlier pair under the same two keys; apply writes in the background.
     */
    private void saveUser(String userName, String password) {
        getSharedPreferences("userdata", Context.MODE_PRIVATE).edit()
                .putString("username", userName)
                .putString("password", password)
                .apply();
    }
}
