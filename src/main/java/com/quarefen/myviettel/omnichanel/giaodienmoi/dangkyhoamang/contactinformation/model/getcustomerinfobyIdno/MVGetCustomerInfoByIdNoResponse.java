/*
 * Gson response wrapper that adds a "data" object carrying the customer id to the fields inherited
 * from SimpleResult. getData returns null when the body has no "data" field, so callers must check
 * it before reading the id.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVGetCustomerInfoByIdNoResponse extends SimpleResult {

    @SerializedName("data")
    @Expose
    private MVGetCustomerInfoByIdNoData data;

    public MVGetCustomerInfoByIdNoResponse() {
    }

    public MVGetCustomerInfoByIdNoData getData() {
        return data;
    }

}
