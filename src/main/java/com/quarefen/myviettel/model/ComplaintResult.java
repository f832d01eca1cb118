/*
 * Wraps a SimpleResult reply whose JSON "data" key Gson parses into one Complaint; getData returns
 * null when that key is absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ComplaintResult extends SimpleResult {

    @SerializedName("data")
    Complaint data;

    public Complaint getData() {
        return data;
    }
}
