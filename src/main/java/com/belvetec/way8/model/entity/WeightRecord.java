package com.belvetec.way8.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 体重记录
 */
public class WeightRecord {
    /**
     * The weight in kg, as text.
     */
    private String weight;
    /**
     * Epoch milliseconds, as text.
     */
    @SerializedName("create_time")
    private String createTime;

    public String getWeight() {
        return weight;
    }

    public String getCreateTime() {
        return createTime;
    }
}
