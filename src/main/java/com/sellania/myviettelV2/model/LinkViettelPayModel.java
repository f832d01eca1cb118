/*
 * Holds two strings under the JSON keys chuyen_tien and nap_tien; both getters turn a null field
 * into an empty string, so callers never receive null, while setters store null as given.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class LinkViettelPayModel {
    @SerializedName("chuyen_tien")
    private String chuyen_tien;
    @SerializedName("nap_tien")
    private String nap_tien;

    public String getChuyen_tien() {
        if (chuyen_tien == null) return "";
        return chuyen_tien;
    }

    public String getNap_tien() {
        if (nap_tien == null) return "";
        return nap_tien;
    }

    public void setChuyen_tien(String chuyen_tien) {
        this.chuyen_tien = chuyen_tien;
    }

    public void setNap_tien(String nap_tien) {
        this.nap_tien = nap_tien;
    }
}
