/*
 * Gson-mapped second pack of a comparison, read from the "secondPack" key of
 * CompareResult.CompareModel, with the same eight JSON keys as FirstPackCompare. Values stay
 * strings as received. Each getter swaps null for "", so an absent key, a JSON null or a null
 * passed to a setter all read back as empty text; setters do no checking.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A change to a key or field here is not picked up by FirstPackCompare; both classes must be
 * edited to keep the two packs read alike.
 */
public class SecondPackCompare {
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

    /**
     * Price, like every other field, comes back as text; any arithmetic needs the caller to parse
     * it and to handle the "" case.
     */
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
