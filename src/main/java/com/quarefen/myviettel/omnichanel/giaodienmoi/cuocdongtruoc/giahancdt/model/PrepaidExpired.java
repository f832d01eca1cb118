/*
 * Holds the expireDate value from the server. getExpireDate returns an empty string when the value
 * is missing, never null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model;

import com.google.gson.annotations.SerializedName;

public class PrepaidExpired {
    @SerializedName("expireDate")
    String expireDate;

    public String getExpireDate() {
        return expireDate != null ? expireDate : "";
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}
