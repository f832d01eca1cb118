/*
 * Holds four description strings read from the JSON keys descDiscount, descFee, descPromo and
 * descVtid. The class has no setters, so values arrive only through deserialization, and every
 * getter turns a missing or null value into an empty string, so callers can show or join them
 * without null checks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content implements Serializable {

    @SerializedName("descDiscount")
    @Expose
    private String descDiscount;
    @SerializedName("descFee")
    @Expose
    private String descFee;
    @SerializedName("descPromo")
    @Expose
    private String descPromo;
    @SerializedName("descVtid")
    @Expose
    private String descVtid;

    public String getDescDiscount() {
        return descDiscount == null ? "" : descDiscount;
    }

    public String getDescFee() {
        return descFee == null ? "" : descFee;
    }

    public String getDescPromo() {
        return descPromo == null ? "" : descPromo;
    }

    public String getDescVtid() {
        return descVtid == null ? "" : descVtid;
    }

}
