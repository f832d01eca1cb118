/*
 * Maps the data array of a response to a list of PayHistory entries; Expose only matters for a
 * Gson instance set to skip fields without it.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetPayHistoryResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private List<PayHistory> data = null;

    /**
     * Stays null when data is absent.
     */
    public List<PayHistory> getData() {
        return data;
    }
}
