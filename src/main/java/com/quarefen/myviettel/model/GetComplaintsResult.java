package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * One page of the subscriber's complaints; data is empty past the last page.
 */
public class GetComplaintsResult extends SimpleResult {
    @SerializedName("data")
    private List<Complaint> data;

    public List<Complaint> getData() {
        return data;
    }
}
