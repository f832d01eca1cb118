/*
 * Holds a subscriber status code, its display name and a flag, parsed by Gson and Serializable so
 * it can be passed between components.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusForSubModel implements Serializable {

    @SerializedName("actStatus")
    private String actStatus;
    @SerializedName("actStatusName")
    private String actStatusName;
    /**
     * Stays false when the key is missing, and no setter changes it afterwards.
     */
    @SerializedName("isEnableDebitTemporary")
    private boolean isEnableDebitTemporary;

    /**
     * Returns "" instead of null, so callers can compare or display the value without a check;
     * getActStatusName does the same.
     */
    public String getActStatus() {
        return actStatus == null ? "" : actStatus;
    }

    public String getActStatusName() {
        return actStatusName == null ? "" : actStatusName;
    }

    public boolean isEnableDebitTemporary() {
        return isEnableDebitTemporary;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public void setActStatusName(String actStatusName) {
        this.actStatusName = actStatusName;
    }
}
