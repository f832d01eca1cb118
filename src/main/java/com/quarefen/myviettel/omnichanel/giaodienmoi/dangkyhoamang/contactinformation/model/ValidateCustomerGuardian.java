package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Server reply that adds to SimpleResult's fields a payload Gson reads from the "data" key, using
 * PrintRecordBuySim's Data type. getData returns null when that key is absent.
 */
public class ValidateCustomerGuardian extends SimpleResult {

    @SerializedName("data")
    @Expose
    private PrintRecordBuySim.Data data;

    public PrintRecordBuySim.Data getData() {
        return data;
    }
}
