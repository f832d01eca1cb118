/*
 * Wraps a check-integration reply: the data key is read into a VtPayCheckIntegrationData object
 * that getData returns, alongside the fields inherited from SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;

public class MVCheckIntegrationResponse extends SimpleResult {
    @Expose
    @SerializedName("data")
    private VtPayCheckIntegrationData data;

    public VtPayCheckIntegrationData getData() {
        return data;
    }
}
