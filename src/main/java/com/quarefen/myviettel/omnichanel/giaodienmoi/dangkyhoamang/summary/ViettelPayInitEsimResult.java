/*
 * Adds a Gson-mapped data payload to VerifyDataRequestResult; getData returns null when the JSON
 * has no data, unlike ViettelPayPreOrderResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResult;

public class ViettelPayInitEsimResult extends VerifyDataRequestResult {
    @SerializedName("data")
    ViettelPayInitEsim data;


    public ViettelPayInitEsim getData() {
        return data;
    }

    public void setData(ViettelPayInitEsim data) {
        this.data = data;
    }
}
