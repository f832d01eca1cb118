/*
 * Gson response wrapper whose "data" object becomes a VtPayCheckIntegrationData, with the other
 * response fields inherited from SimpleResult. getData returns null when "data" is absent.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class VtPayCheckIntegrationResult extends SimpleResult {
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
