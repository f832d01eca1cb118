/*
 * Holds the "isCD" and "status" values of an account status response, both kept as unparsed
 * strings.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class StatusAccData {
    @SerializedName("isCD")
    private String isCD;
    @SerializedName("status")
    private String status;

    public String getIsCD() {
        return isCD;
    }

    public String getStatus() {
        return status;
    }
}
