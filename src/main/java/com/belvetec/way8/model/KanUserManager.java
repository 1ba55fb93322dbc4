/*
 * Holds the logged-in user, their total training data and a temporary user copy in one
 * process-wide instance, created eagerly when the class loads.
 */
package com.belvetec.way8.model;

import com.belvetec.way8.model.entity.TrainData;
import com.belvetec.way8.model.entity.User;

/**
 * 单例模式
 * 管理登录用户
 */

public class KanUserManager {
    /**
     * The private constructor keeps this the only instance, so every getInstance call shares the
     * same three fields.
     */
    private static final KanUserManager ourInstance = new KanUserManager();
    /**
     * Null until setUser is called.
     */
    private User user = null;
    private TrainData totalTrainData;
    //用户更新显示数据的临时存储
    private User userTemp = null;

    public static KanUserManager getInstance() {
        return ourInstance;
    }

    private KanUserManager() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public TrainData getTotalTrainData() {
        return totalTrainData;
    }

    public void setTotalTrainData(TrainData totalTrainData) {
        this.totalTrainData = totalTrainData;
    }

    public User getUserTemp() {
        return userTemp;
    }

    public void setUserTemp(User userTemp) {
        this.userTemp = userTemp;
    }
}
