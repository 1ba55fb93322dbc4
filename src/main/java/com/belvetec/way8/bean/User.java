package com.belvetec.way8.bean;

/**
 * An account kept on the phone for the offline flavour.
 */
public class User {
    private String name;
    private String password;
    /**
     * Logins so far.
     */
    private int times;
    /**
     * Logins allowed.
     */
    private int maxTimes;
    private boolean admin;

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public boolean isAdmin() {
        return admin;
    }
}
