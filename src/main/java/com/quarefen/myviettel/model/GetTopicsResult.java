package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Complaint types of a service group.
 */
public class GetTopicsResult extends SimpleResult {
    @SerializedName("data")
    private List<Subject> data;

    public List<Subject> getData() {
        return data;
    }
}
