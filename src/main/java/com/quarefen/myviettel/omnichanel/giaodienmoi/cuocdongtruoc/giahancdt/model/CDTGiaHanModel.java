/*
 * One entry of the cdt list, mapped by Gson from the code, month, endDate, desc and fee keys, and
 * passed to omiPreOrder. All values, the fee included, are kept as strings, so no number parsing
 * happens here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CDTGiaHanModel implements Serializable {
    @SerializedName("code")
    String code;

    @SerializedName("month")
    String month;
    @SerializedName("endDate")
    String endDate;
    @SerializedName("desc")
    String desc;
    @SerializedName("fee")
    String fee;

    /**
     * Each getter returns an empty string for a missing key, so callers never see null. The
     * setters store null as given, and the getter then reports it as empty.
     */
    public String getCode() {
        return code != null ? code : "";
    }

    public String getMonth() {
        return month != null ? month : "";
    }

    public String getEndDate() {
        return endDate != null ? endDate : "";
    }

    public String getDesc() {
        return desc != null ? desc : "";
    }

    public String getFee() {
        return fee != null ? fee : "";
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
