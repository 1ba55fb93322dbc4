/*
 * Holds one training record: its id and mode, a duration, eight per-body-area values, six mode
 * settings, calories, a period value and two timestamps. Every field has a plain getter and setter
 * with no checks, so any int, double or String is stored as given. Implementing Serializable lets
 * Java serialization write the whole object, because every field is a primitive or a String and
 * none is transient.
 */
package com.belvetec.way8.model.entity;

import java.io.Serializable;

/**
 * 训练数据实体类 训练记录
 */
public class TrainingItem implements Serializable {

    /**
     * Fields that are never set keep Java defaults: null for the Strings, 0 for ints and 0.0 for
     * doubles.
     */
    private String training_id;
    private String training_mode;
    /**
     * Whole seconds as an int; nothing here ties it to period.
     */
    private int seconds;//训练时长

    /**
     * One value per body area, from arm down to leg. The class sets no range on them and never
     * combines them.
     */
    private int body_value_arm;
    private int body_value_shoulder;
    private int body_value_chest;
    private int body_value_back;
    private int body_value_ab;
    private int body_value_waist;
    private int body_value_hip;
    private int body_value_leg;

    /**
     * Six mode parameters stored independently of training_mode; nothing here checks that they fit
     * the chosen mode.
     */
    private int mode_value_on;
    private int mode_value_off;
    private int mode_value_frequency;
    private int mode_value_wide;
    private int mode_value_climb;
    /**
     * getMode_value_dowm and setMode_value_dowm use this same name.
     */
    private int mode_value_dowm;

    /**
     * Calories and period are doubles, so fractional values survive serialization unchanged.
     */
    private double calories;//卡路里
    private double period;//时间段
    /**
     * Both times are raw strings; this class never parses or formats them.
     */
    private String create_time;
    private String last_update_time;//最后一次训练时间

    /**
     * Each accessor below only reads or assigns one field; no setter validates, copies or
     * notifies.
     */
    public String getTraining_mode() {
        return training_mode;
    }

    public void setTraining_mode(String training_mode) {
        this.training_mode = training_mode;
    }

    public int getBody_value_arm() {
        return body_value_arm;
    }

    public void setBody_value_arm(int body_value_arm) {
        this.body_value_arm = body_value_arm;
    }

    public int getBody_value_shoulder() {
        return body_value_shoulder;
    }

    public void setBody_value_shoulder(int body_value_shoulder) {
        this.body_value_shoulder = body_value_shoulder;
    }

    public int getBody_value_chest() {
        return body_value_chest;
    }

    public void setBody_value_chest(int body_value_chest) {
        this.body_value_chest = body_value_chest;
    }

    public int getBody_value_back() {
        return body_value_back;
    }

    public void setBody_value_back(int body_value_back) {
        this.body_value_back = body_value_back;
    }

    public int getBody_value_ab() {
        return body_value_ab;
    }

    public void setBody_value_ab(int body_value_ab) {
        this.body_value_ab = body_value_ab;
    }

    public int getBody_value_waist() {
        return body_value_waist;
    }

    public void setBody_value_waist(int body_value_waist) {
        this.body_value_waist = body_value_waist;
    }

    public int getBody_value_hip() {
        return body_value_hip;
    }

    public void setBody_value_hip(int body_value_hip) {
        this.body_value_hip = body_value_hip;
    }

    public int getBody_value_leg() {
        return body_value_leg;
    }

    public void setBody_value_leg(int body_value_leg) {
        this.body_value_leg = body_value_leg;
    }

    public int getMode_value_on() {
        return mode_value_on;
    }

    public void setMode_value_on(int mode_value_on) {
        this.mode_value_on = mode_value_on;
    }

    public int getMode_value_off() {
        return mode_value_off;
    }

    public void setMode_value_off(int mode_value_off) {
        this.mode_value_off = mode_value_off;
    }

    public int getMode_value_frequency() {
        return mode_value_frequency;
    }

    public void setMode_value_frequency(int mode_value_frequency) {
        this.mode_value_frequency = mode_value_frequency;
    }

    public int getMode_value_wide() {
        return mode_value_wide;
    }

    public void setMode_value_wide(int mode_value_wide) {
        this.mode_value_wide = mode_value_wide;
    }

    public int getMode_value_climb() {
        return mode_value_climb;
    }

    public void setMode_value_climb(int mode_value_climb) {
        this.mode_value_climb = mode_value_climb;
    }

    public int getMode_value_dowm() {
        return mode_value_dowm;
    }

    public void setMode_value_dowm(int mode_value_dowm) {
        this.mode_value_dowm = mode_value_dowm;
    }

    public double getCalories() {
        return calories;
    }

    /**
     * Negative, NaN or infinite values are stored as given.
     */
    public void setCalories(double calories) {
        this.calories = calories;
    }

    public double getPeriod() {
        return period;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * create_time is set independently of last_update_time, and no order between the two is
     * enforced.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
    }

    public String getTraining_id() {
        return training_id;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }

    public int getSeconds() {
        return seconds;
    }

    /**
     * Any int is accepted, including zero and negatives.
     */
    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
