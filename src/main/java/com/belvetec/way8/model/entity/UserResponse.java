package com.belvetec.way8.model.entity;

/**
 * The server's answer to a login: status 0 is success, any other is one of ReturnCodeUtil's codes.
 */
public class UserResponse {
    private int status;
    private User user;

    public int getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }
}
