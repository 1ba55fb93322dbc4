/*
 * Carries a user's account and body-measurement profile as mapped to and from JSON by Gson. Fields
 * marked with SerializedName bind to snake_case keys such as tel_num or chest_circum. The rest
 * bind under their own field names with Gson's default naming. Four fields start as "empty", so a
 * JSON object that lacks those keys still yields that text instead of null, because Gson uses the
 * implicit no-argument constructor and the initialisers run. clone gives a separate User whose
 * fields can be changed without touching the original.
 */
package com.belvetec.way8.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */

public class User implements Cloneable {
    /**
     * Unannotated fields such as id, password, email, role and features use the field name itself
     * as the JSON key.
     */
    private String id;

    /**
     * telNum travels as tel_num, so renaming the Java field leaves the JSON key unchanged.
     */
    @SerializedName("tel_num")
    private String telNum;
    private String password;
    @SerializedName("nick_name")
    private String nickName;
    /**
     * The "empty" default marks a value not yet supplied; setters can still replace it with null
     * or any other text.
     */
    private String sex = "empty";
    private String birthday = "empty";

    /**
     * Height and weight are text, not numbers, so no unit or numeric range is enforced.
     */
    private String height = "empty";
    private String weight = "empty";
    @SerializedName("home_addr")
    private String homeAddr;
    private String email;
    @SerializedName("user_img")
    private String userImg;
    /**
     * role and userStatus are ints and default to 0 when the JSON omits them.
     */
    private int role;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("last_monitor_time")
    private String lastMonitorTime;
    /**
     * is_online is held as a String, not a boolean, so its value is kept as whatever text the
     * server sends.
     */
    @SerializedName("is_online")
    private String isOnline;

    @SerializedName("user_status")
    private int userStatus;
    /**
     * features and the size and circumference fields below are all Strings, kept exactly as
     * received.
     */
    private String features;
    @SerializedName("jacket_size")
    private String jacketSize;
    @SerializedName("arm_size")
    private String armSize;
    @SerializedName("hip_size")
    private String hipSize;
    @SerializedName("leg_size")
    private String legSize;
    @SerializedName("body_fat")
    private String bodyFat;
    @SerializedName("chest_circum")
    private String chestCircum;
    @SerializedName("waist_circum")
    private String waistCircum;
    @SerializedName("hip_circum")
    private String hipCircum;
    @SerializedName("arm_left_circum")
    private String armLeftCircum;
    @SerializedName("arm_right_circum")
    private String armRightCircum;
    @SerializedName("leg_left_circum")
    private String legLeftCircum;
    @SerializedName("leg_right_circum")
    private String legRightCircum;

    /**
     * Each setter below just assigns its field; none trims, validates or copies.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeight() {
        return height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setHomeAddr(String homeAddr) {
        this.homeAddr = homeAddr;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setLastMonitorTime(String lastMonitorTime) {
        this.lastMonitorTime = lastMonitorTime;
    }

    public String getLastMonitorTime() {
        return lastMonitorTime;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getFeatures() {
        return features;
    }

    public void setJacketSize(String jacketSize) {
        this.jacketSize = jacketSize;
    }

    public String getJacketSize() {
        return jacketSize;
    }

    public void setArmSize(String armSize) {
        this.armSize = armSize;
    }

    public String getArmSize() {
        return armSize;
    }

    public void setHipSize(String hipSize) {
        this.hipSize = hipSize;
    }

    public String getHipSize() {
        return hipSize;
    }

    public void setLegSize(String legSize) {
        this.legSize = legSize;
    }

    public String getLegSize() {
        return legSize;
    }

    public void setBodyFat(String bodyFat) {
        this.bodyFat = bodyFat;
    }

    public String getBodyFat() {
        return bodyFat;
    }

    public void setChestCircum(String chestCircum) {
        this.chestCircum = chestCircum;
    }

    public String getChestCircum() {
        return chestCircum;
    }

    public void setWaistCircum(String waistCircum) {
        this.waistCircum = waistCircum;
    }

    public String getWaistCircum() {
        return waistCircum;
    }

    public void setHipCircum(String hipCircum) {
        this.hipCircum = hipCircum;
    }

    public String getHipCircum() {
        return hipCircum;
    }

    public void setArmLeftCircum(String armLeftCircum) {
        this.armLeftCircum = armLeftCircum;
    }

    public String getArmLeftCircum() {
        return armLeftCircum;
    }

    public void setArmRightCircum(String armRightCircum) {
        this.armRightCircum = armRightCircum;
    }

    public String getArmRightCircum() {
        return armRightCircum;
    }

    public void setLegLeftCircum(String legLeftCircum) {
        this.legLeftCircum = legLeftCircum;
    }

    public String getLegLeftCircum() {
        return legLeftCircum;
    }

    public void setLegRightCircum(String legRightCircum) {
        this.legRightCircum = legRightCircum;
    }

    public String getLegRightCircum() {
        return legRightCircum;
    }

    /**
     * super.clone copies every field into a new User, and since all fields are Strings or ints, no
     * mutable object is shared afterwards. The five following lines rebuild nickName, sex,
     * birthday, weight and height as equal text. Because the class implements Cloneable, the super
     * call succeeds, yet the throws clause remains, so callers must still handle
     * CloneNotSupportedException. Setting a field on the copy, such as a new nickname, never
     * changes the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        User u = (User) super.clone();
        // Concatenating with "" would turn null into the text "null", hence the explicit null
        // check. For example, a null nickName stays null and "Runner" stays "Runner".
        u.nickName = nickName == null ? null : "" + this.nickName;
        u.sex = sex == null ? null : "" + this.sex;
        u.birthday = birthday == null ? null : "" + this.birthday;
        u.weight = weight == null ? null : "" + this.weight;
        u.height = height == null ? null : "" + this.height;
        return u;
    }

}
