/*
 * Holds the customer id that Gson reads from the response's "custId" field. getCustId returns an
 * empty string in place of null, so callers can compare or display the result without a null
 * check.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVGetCustomerInfoByIdNoData {

    @SerializedName("custId")
    @Expose
    private String custId;

    public MVGetCustomerInfoByIdNoData() {
    }

    public String getCustId() {
        return custId == null ? "" : custId;
    }

}
