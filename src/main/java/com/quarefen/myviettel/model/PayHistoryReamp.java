/*
 * Holds one payment entry inside PayHistoryByContract's list, parsed from JSON. Most getters turn
 * a null field into an empty string. getPaymentAmount falls back to a value from ngun.fwxn
 * instead, and getImage and getIsdn pass null through.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.strings.ngun;

public class PayHistoryReamp {

    @SerializedName("isdn")
    @Expose
    protected String isdn;
    @SerializedName("paymentType")
    @Expose
    protected String paymentType;
    @SerializedName("paymentDate")
    @Expose
    protected String paymentDate;
    @SerializedName("paymentAmount")
    @Expose
    protected String paymentAmount;
    @SerializedName("appliedCycle")
    @Expose
    protected String appliedCycle;
    @SerializedName("image")
    @Expose
    protected String image;

    public String getAppliedCycle() {
        return appliedCycle == null ? "" : appliedCycle;
    }

    /**
     * Returns null when the key was absent, unlike the getters that substitute "".
     */
    public String getImage() {
        return image;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getPaymentAmount() {
        // The fallback comes from ngun.fwxn with the fixed argument 7482, not "", so a missing
        // amount does not read as empty the way a missing date or type does.
        return paymentAmount == null ? ngun.fwxn(7482) : paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate == null ? "" : paymentDate;
    }

    public String getPaymentType() {
        return paymentType == null ? "" : paymentType;
    }

    public void setAppliedCycle(String appliedCycle) {
        this.appliedCycle = appliedCycle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

}
