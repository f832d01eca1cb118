/*
 * Bundles content, otp, fee and wish strings for Gson to map under the same JSON keys; the three
 * constructors let callers supply four, three or two of them.
 */
package com.sellania.myviettelV2.model.lixi;

import com.google.gson.annotations.SerializedName;

public class ConfirmLixi {

    public ConfirmLixi(String content, String otp, String fee, String wish) {
        this.content = content;
        this.otp = otp;
        this.fee = fee;
        this.wish = wish;
    }

    /**
     * Leaves wish null, and the two-argument constructor also leaves fee null. Under Gson's
     * default settings, null fields are left out of serialized JSON, so those keys do not appear
     * in its output.
     */
    public ConfirmLixi(String content, String otp, String fee) {
        this.content = content;
        this.otp = otp;
        this.fee = fee;
    }

    public ConfirmLixi(String content, String otp) {
        this.content = content;
        this.otp = otp;
    }

    @SerializedName("content")
    private String content;
    @SerializedName("otp")
    private String otp;
    @SerializedName("fee")
    private String fee;
    @SerializedName("wish")
    private String wish;

    public String getContent() {
        return content;
    }

    public String getFee() {
        return fee;
    }

    public String getOtp() {
        return otp;
    }

    public String getWish() {
        return wish;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }
}
