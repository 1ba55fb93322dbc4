package com.belvetec.way8.db;

import com.belvetec.way8.bean.User;

/**
 * Logs in against the accounts kept on the phone.
 */
public class UserManager {
    private static final UserManager ourInstance = new UserManager();

    /**
     * The account of the last successful login.
     */
    public static User currentUser;

    public static UserManager getInstance() {
        return ourInstance;
    }

    private UserManager() {
    }

    public boolean userLogin(String name, String password) {
        for (User user : LocalData.getUsers()) {
            if (user.getName().equals(name) && user.getPassword().equals(password)) {
                currentUser = user;
                return true;
            }
        }
        return false;
    }

    public boolean isAdmin() {
        return currentUser != null && currentUser.isAdmin();
    }
}
