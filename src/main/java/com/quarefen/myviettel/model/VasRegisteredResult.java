package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Codes of the value-added services registered on the subscriber's number.
 */
public class VasRegisteredResult extends SimpleResult {
    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
