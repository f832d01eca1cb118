/*
 * Holds a response whose "data" object parses into a ChargeInfo, which getData returns as it is.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ChargeInfo;

public class GetMyChargeResult extends SimpleResult {
    @SerializedName("data")
    ChargeInfo data;

    public ChargeInfo getData() {
        return data;
    }
}
