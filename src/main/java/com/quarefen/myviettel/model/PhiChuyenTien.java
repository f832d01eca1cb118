/*
 * Holds a fee string that Gson reads from the "fee" key; it has no setter.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class PhiChuyenTien {

    @SerializedName("fee")
    String fee;

    public String getFee() {
        return fee;
    }
}
