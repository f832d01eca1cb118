/*
 * Maps the data object of a response to one PayHistoryByContract; Expose only matters for a Gson
 * instance set to skip fields without it.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetPayHistoryByContractResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private PayHistoryByContract data = null;

    /**
     * Stays null when the response has no data key.
     */
    public PayHistoryByContract getData() {
        return data;
    }

}
