/*
 * Shows the splash layout, then races a 2500 ms timer against an automatic login that uses
 * credentials saved in the "userdata" preferences. The build flag ONLINE_SETTINGS selects a login
 * through the Retrofit service that leads to HomeActivity; otherwise a local check through
 * UserManager leads to MoveOfflineActivity. The timer and the login result share only the mTimeout
 * and mLoginSuccess flags, and both are touched on the main thread. Whichever path navigates calls
 * finish(), so the splash is left behind.
 */
package com.belvetec.way8.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.belvetec.way8.BuildConfig;
import com.belvetec.way8.R;
import com.belvetec.way8.base.BaseActivity;
import com.belvetec.way8.bean.User;
import com.belvetec.way8.db.LocalData;
import com.belvetec.way8.db.UserManager;
import com.belvetec.way8.model.KanUserManager;
import com.belvetec.way8.network.RetrofitManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity{


    private String mUserName;
    private String mPassword;
    /**
     * Set only by the timer; it tells a later login result that it must navigate itself because
     * the timer has already run.
     */
    private boolean mTimeout;
    /**
     * Read by the timer when it fires, so a login still in flight at that moment counts as failed.
     */
    private boolean mLoginSuccess;
    private Handler mHandler;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState) {




        // Created on this thread, so the posted callback cannot run until afterCreate returns;
        // because of that ordering, the local login below always finishes before the timer fires.
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTimeout = true;
                // ONLINE_SETTINGS wins if both flags are set; with neither set, the timer
                // navigates nowhere and the splash stays up.
                if (BuildConfig.ONLINE_SETTINGS) {
                    if (mLoginSuccess) {
                        goHome();
                    } else {
                        goLogin();
                    }
                } else if(BuildConfig.OFFLINE_SETTINGS){
                    // The offline branch ignores mLoginSuccess: after 2500 ms it opens the offline
                    // screen whether or not the local login passed, unless an admin login already
                    // cancelled this callback.
                    goMove();
                }

            }
        }, 2500);


        readCurUserFromPreference();
        // Missing preferences read as empty strings, so a first launch skips login and the timer
        // alone decides.
        if (!TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mPassword)) {

            if (BuildConfig.ONLINE_SETTINGS) {

                startLoginHttp(mUserName, mPassword);

            }else {
                startLogin(mUserName, mPassword);
            }

        }


    }


    private void startLoginHttp(String userName, String password) {
        // The request runs on a new thread, but results are observed on the main thread, the same
        // thread as the timer, so the flag updates cannot interleave.
        RetrofitManager.kangrooService.login(userName, password).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userResponse -> {
                    // Any nonzero status is treated as a rejected login.
                    if (userResponse.getStatus() == 0) { // success

                        KanUserManager.getInstance().setUser(userResponse.getUser());

                        mLoginSuccess = true;
                        if (mTimeout) {
                            goHome();
                        }

                    }else {
                        mLoginSuccess = false;
                        if (mTimeout) {
                            goLogin();
                        }
                    }
                }, throwable -> {
                    // Network or parsing errors appear as a toast of the exception text and count
                    // as a failed login.
                    Toast.makeText(this, throwable.toString(), Toast.LENGTH_SHORT).show();
                    mLoginSuccess = false;

                    if (mTimeout) {
                        goLogin();
                    }
                });
    }

    /**
     * Checks the credentials locally through UserManager. An admin goes straight to
     * AdminManageActivity without waiting for the timer, which it cancels.
     */
    private void startLogin(String userName, String password) {
        if(UserManager.getInstance().userLogin(userName, password)) {
            if(UserManager.getInstance().isAdmin()) {    //管理员账号
                mHandler.removeCallbacksAndMessages(null);
                baseStartActivity(AdminManageActivity.class);
                finish();
            }
            else {  //非管理员账号
                User user = UserManager.currentUser;
                // Each successful non-admin login spends one allowed launch. With times 2 and
                // maxTimes 3, the count becomes 3 and the toast shows 3; on the next launch 3 < 3
                // fails and the max-times notice appears instead.
                if(user.getTimes() < user.getMaxTimes()) {
                    user.setTimes(1 + user.getTimes());
                    String pre = getResources().getString(R.string.template_login_times);
                    String notice = String.format(pre, user.getTimes());
                    Toast.makeText(getApplicationContext(),  notice, Toast.LENGTH_SHORT).show();
                    // Called after the increment, so the new count is what gets written.
                    LocalData.writeData();
                    // mTimeout is still false here when reached from afterCreate, so navigation is
                    // left to the timer.
                    mLoginSuccess = true;
                    if (mTimeout) {
                        goMove();
                    }
                }
                else {
                    String notice = getString(R.string.tips_login_max_times);
                    Toast.makeText(getApplicationContext(), notice, Toast.LENGTH_SHORT).show();

                    mLoginSuccess = false;
                    if (mTimeout) {
                        goLogin();
                    }
                }
            }
        }
        else {
            // A rejected password leaves mLoginSuccess false; navigation still comes from the
            // timer.
            Toast.makeText(getApplicationContext(),  R.string.error_incorrect_password, Toast.LENGTH_SHORT).show();

        }
    }


    //从preference中读取当前账户信息
    private void readCurUserFromPreference() {
        SharedPreferences preferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        mUserName = preferences.getString("username","");
        mPassword = preferences.getString("password","");
    }



    /**
     * Each go method finishes the splash so that Back does not return to it.
     */
    private void goHome() {
        baseStartActivity(HomeActivity.class);
        finish();
    }



    private void goLogin() {
        baseStartActivity(NewLoginActivity.class);
        finish();
    }


    private void goMove() {
        baseStartActivity(MoveOfflineActivity.class);
        finish();
    }

}
