/*
 * Gson-mapped first pack of a comparison, read from the "firstPack" key of
 * CompareResult.CompareModel. All eight attributes stay strings exactly as the JSON sends them,
 * with no parsing into numbers or units. Each getter returns "" in place of null, so a missing key
 * and an explicit JSON null both read as empty text. Setters store whatever they get, null
 * included, and the getters still turn it into "".
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mirrors SecondPackCompare field for field with the same JSON keys; the two share no supertype,
 * so code handling both packs must call each type's getters separately.
 */
public class FirstPackCompare {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("cycle")
    private String cycle;
    @Expose
    @SerializedName("data")
    private String data;
    @Expose
    @SerializedName("inCall")
    private String inCall;
    @Expose
    @SerializedName("inSms")
    private String inSms;
    @Expose
    @SerializedName("outCall")
    private String outCall;
    @Expose
    @SerializedName("outSms")
    private String outSms;
    @Expose
    @SerializedName("price")
    private String price;

    public String getCode() {
        return this.code == null ? "" : this.code;
    }

    public String getCycle() {
        return this.cycle == null ? "" : this.cycle;
    }

    public String getData() {
        return this.data == null ? "" : this.data;
    }

    public String getInCall() {
        return this.inCall == null ? "" : this.inCall;
    }

    public String getInSms() {
        return this.inSms == null ? "" : this.inSms;
    }

    public String getOutCall() {
        return this.outCall == null ? "" : this.outCall;
    }

    public String getOutSms() {
        return this.outSms == null ? "" : this.outSms;
    }

    public String getPrice() {
        return this.price == null ? "" : this.price;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setInCall(String inCall) {
        this.inCall = inCall;
    }

    public void setInSms(String inSms) {
        this.inSms = inSms;
    }

    public void setOutCall(String outCall) {
        this.outCall = outCall;
    }

    public void setOutSms(String outSms) {
        this.outSms = outSms;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
