/*
 * Numeric limits and amounts read from JSON keys that use hyphens, which Java names cannot hold,
 * so each field names its key in @SerializedName. All values are boxed Integers, so an absent key
 * reads back as null.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataConfig {
    @SerializedName("max-money")
    @Expose
    private Integer maxMoney;
    @SerializedName("min-money")
    @Expose
    private Integer minMoney;
    /**
     * Field names differ from the keys: "call-in" feeds callInternal and "call-ex" feeds
     * callExternal, while "time_call_in_max" uses underscores.
     */
    @SerializedName("call-in")
    @Expose
    private Integer callInternal;
    @SerializedName("time_call_in_max")
    @Expose
    private Integer timeCallInMax;
    @SerializedName("call-ex")
    @Expose
    private Integer callExternal;
    @SerializedName("data")
    @Expose
    private Integer data;

    /**
     * Getters return the boxed value as is; assigning a null one to an int throws
     * NullPointerException.
     */
    public Integer getCallExternal() {
        return callExternal;
    }

    public Integer getCallInternal() {
        return callInternal;
    }

    public Integer getData() {
        return data;
    }

    public Integer getMaxMoney() {
        return maxMoney;
    }

    public Integer getMinMoney() {
        return minMoney;
    }

    public Integer getTimeCallInMax() {
        return timeCallInMax;
    }

    public void setCallExternal(Integer callExternal) {
        this.callExternal = callExternal;
    }

    public void setCallInternal(Integer callInternal) {
        this.callInternal = callInternal;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public void setMaxMoney(Integer maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setMinMoney(Integer minMoney) {
        this.minMoney = minMoney;
    }

    public void setTimeCallInMax(Integer timeCallInMax) {
        this.timeCallInMax = timeCallInMax;
    }
}
