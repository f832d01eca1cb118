/*
 * Gson model of a checksum and transaction id pair. Getters return the fields as parsed, so either
 * can be null when the JSON omits it.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitDataRequestData {
    @Expose
    @SerializedName("checksum")
    private String checksum;
    @Expose
    @SerializedName("transId")
    private String transId;

    public String getChecksum() {
        return checksum;
    }

    public String getTransId() {
        return transId;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
