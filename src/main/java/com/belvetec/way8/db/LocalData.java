/*
 * Reads the account list once from JSON in the private preferences file and keeps it in a static
 * field. Callers change the returned list itself and then call writeData, which stores the whole
 * list back under the same key.
 */
package com.belvetec.way8.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvetec.way8.MyApp;
import com.belvetec.way8.bean.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts kept on the phone, as JSON in the app's private preferences.
 */
public class LocalData {
    private static final String PREFERENCES = "localdata";
    private static final String KEY_USERS = "users";

    private static List<User> users;

    /**
     * Read from storage on first use.
     */
    public static List<User> getUsers() {
        // With nothing stored yet under the key, the cache starts as an empty list, so callers
        // never get null here.
        if (users == null) {
            String json = preferences().getString(KEY_USERS, null);
            users = json == null ? new ArrayList<>()
                    : new Gson().fromJson(json, new TypeToken<List<User>>() {}.getType());
        }
        return users;
    }

    public static void writeData() {
        // apply writes in the background; the in-memory list is already current, so later reads in
        // the process see the change at once.
        preferences().edit().putString(KEY_USERS, new Gson().toJson(getUsers())).apply();
    }

    private static SharedPreferences preferences() {
        return MyApp.getCurrentContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
