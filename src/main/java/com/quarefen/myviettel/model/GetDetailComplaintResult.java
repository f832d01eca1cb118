/*
 * Extends SimpleResult with one Complaint under data, read through getmData and null when absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetDetailComplaintResult extends SimpleResult {

    @SerializedName("data")
    private Complaint mData;

    public Complaint getmData() {
        return mData;
    }
}
