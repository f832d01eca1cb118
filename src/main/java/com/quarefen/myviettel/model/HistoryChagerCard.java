/*
 * Maps one card top-up history entry from JSON, with fields under their own names. Amounts, date,
 * hour and card numbers all arrive as strings, so any arithmetic or date handling must parse them
 * first. The fields are protected, so a subclass such as HistoryChagerCardRecycler can assign them
 * directly when copying an instance. Only type has a setter; every other field is set by Gson or
 * by a subclass.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryChagerCard {

    /**
     * The amounts before and after the top-up are strings; for example, "10000" must be parsed
     * before it can be compared or summed.
     */
    @Expose
    @SerializedName("amountAfter")
    protected String amountAfter;
    @Expose
    @SerializedName("amountBefore")
    protected String amountBefore;
    @Expose
    @SerializedName("image")
    protected String image;
    @Expose
    @SerializedName("isdn")
    protected String isdn;
    @Expose
    @SerializedName("pinNo")
    protected String pinNo;
    @Expose
    @SerializedName("promAmount")
    protected String promAmount;
    @Expose
    @SerializedName("promAmountAfter")
    protected String promAmountAfter;
    @Expose
    @SerializedName("promAmountBefore")
    protected String promAmountBefore;
    @Expose
    @SerializedName("promDateTotal")
    protected String promDateTotal;
    @Expose
    @SerializedName("refillAmount")
    protected String refillAmount;
    @Expose
    @SerializedName("refillDate")
    protected String refillDate;
    @Expose
    @SerializedName("refillHour")
    protected String refillHour;
    @Expose
    @SerializedName("seriNo")
    protected String seriNo;
    /**
     * The only numeric field; it is an Integer, so it can be null when the key is absent.
     */
    @Expose
    @SerializedName("type")
    protected Integer type;

    /**
     * All getters return the raw field, so a missing key yields null rather than "".
     */
    public String getAmountAfter() {
        return amountAfter;
    }

    public String getAmountBefore() {
        return amountBefore;
    }

    public String getImage() {
        return image;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getPinNo() {
        return pinNo;
    }

    public String getPromAmount() {
        return promAmount;
    }

    public String getPromAmountAfter() {
        return promAmountAfter;
    }

    public String getPromAmountBefore() {
        return promAmountBefore;
    }

    public String getPromDateTotal() {
        return promDateTotal;
    }

    public String getRefillAmount() {
        return refillAmount;
    }

    public String getRefillDate() {
        return refillDate;
    }

    public String getRefillHour() {
        return refillHour;
    }

    public String getSeriNo() {
        return seriNo;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The only setter in the class; HistoryChagerCardRecycler overrides it with the same
     * assignment.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
