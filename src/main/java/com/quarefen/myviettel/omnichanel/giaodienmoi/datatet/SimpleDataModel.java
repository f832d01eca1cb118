/*
 * Adds a Gson-mapped "data" string to SimpleResult; the donate dialog reads its OTP-request reply
 * with it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class SimpleDataModel extends SimpleResult {

    @Expose
    @SerializedName("data")
    String data;

    public String getData() {
        // Returns an empty string when the JSON lacks "data", so callers never get null.
        if (data == null) return "";
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
