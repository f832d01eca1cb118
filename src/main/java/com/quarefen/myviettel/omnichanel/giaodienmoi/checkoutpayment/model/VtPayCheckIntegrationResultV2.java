/*
 * Extends SimpleResult with a data field read from the data key as a VtPayCheckIntegrationData
 * object; the class only stores and returns it, with no null guard or conversion.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;

public class VtPayCheckIntegrationResultV2 extends SimpleResult {

    @Expose
    @SerializedName("data")
    private VtPayCheckIntegrationData data;

    public VtPayCheckIntegrationData getData() {
        return data;
    }

    public void setData(VtPayCheckIntegrationData data) {
        this.data = data;
    }
}
