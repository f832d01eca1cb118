/*
 * Extends SimpleResult with a RestTokenModel under data, a confirmCMND string and a long
 * expiredTime.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.RestTokenModel;

public class LoginAdslResult extends SimpleResult {

    @SerializedName("data")
    RestTokenModel data;
    @SerializedName("confirmCMND")
    private String confirmCMND;
    /**
     * Primitive long, so an absent expiredTime reads as 0; this class does not fix its unit.
     */
    @SerializedName("expiredTime")
    long expiredTime;

    public String getConfirmCMND() {
        if (confirmCMND == null) return "";
        return confirmCMND;
    }

    /**
     * Unlike getConfirmCMND, returns data as is, which is null when the key is missing.
     */
    public RestTokenModel getData() {
        return data;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setConfirmCMND(String confirmCMND) {
        this.confirmCMND = confirmCMND;
    }

    public void setData(RestTokenModel data) {
        this.data = data;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
}
