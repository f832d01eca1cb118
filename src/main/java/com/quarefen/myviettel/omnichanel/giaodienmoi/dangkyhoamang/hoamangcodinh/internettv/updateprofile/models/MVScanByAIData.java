/*
 * Holds the payload of a reply with customerInfo, debit, rate and title keys, filled by Gson. The
 * three String getters return "" for null. customerInfo has no setter, so only deserialization
 * sets it, and its getter may return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

import com.google.gson.annotations.SerializedName;

public class MVScanByAIData {

    @SerializedName("customerInfo")
    private MVCustomerInfoModel customerInfo;

    @SerializedName("debit")
    private String debit;

    @SerializedName("rate")
    private String rate;

    @SerializedName("title")
    private String title;

    /**
     * Not null-guarded like the String getters, so callers must check before using it.
     */
    public MVCustomerInfoModel getCustomerInfo() {
        return customerInfo;
    }

    public String getDebit() {
        return debit == null ? "" : debit;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
