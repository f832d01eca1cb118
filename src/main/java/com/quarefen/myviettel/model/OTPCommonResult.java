/*
 * Gson-mapped OTP response with a generic "data" payload of type T, two cmnd-related strings, an
 * expiry, a popup string and a nested Special block.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class OTPCommonResult<T> extends SimpleResult implements Serializable {
    @SerializedName("cmnd")
    String cmnd;
    @SerializedName("confirmCMND")
    private String confirmCMND;
    @SerializedName("data")
    private T data = null;
    /**
     * The outer expiry is a primitive long that is 0 when absent, while Special.expiredTime is a
     * boxed Integer that is null when absent.
     */
    @SerializedName("expiredTime")
    private long expiredTime;
    @SerializedName("showPopup")
    String showPopup;
    @SerializedName("special")
    Special special;

    /**
     * Inner rather than static, so each Special holds a reference to its enclosing result, and
     * Java serialization of a Special also writes that enclosing OTPCommonResult.
     */
    public class Special implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("expiredTime")
        private Integer expiredTime;
        @SerializedName("periodSendOtp")
        private Integer periodSendOtp;

        public Special() {
        }

        public String getCode() {
            return this.code;
        }

        public Integer getExpiredTime() {
            return this.expiredTime;
        }

        public Integer getPeriodSendOtp() {
            return this.periodSendOtp;
        }
    }

    public String getCmnd() {
        // Both cmnd getters turn null into an empty string; showPopup and the others return null
        // as-is.
        return this.cmnd == null ? "" : this.cmnd;
    }

    public String getConfirmCMND() {
        return this.confirmCMND == null ? "" : this.confirmCMND;
    }

    public T getData() {
        return this.data;
    }

    public long getExpiredTime() {
        return this.expiredTime;
    }

    public String getShowPopup() {
        return this.showPopup;
    }

    public Special getSpecial() {
        return this.special;
    }
}
