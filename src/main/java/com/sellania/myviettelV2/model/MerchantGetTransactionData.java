/*
 * Gson model for a merchant transaction's checksum, sub id, transaction id and url, each read from
 * a JSON key with the same name. Each getter returns an empty string in place of null, so callers
 * can build requests or compare values without null checks.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class MerchantGetTransactionData {
    @SerializedName("checksum")
    private String checksum;
    @SerializedName("subID")
    private String subID;
    @SerializedName("transactionID")
    private String transactionID;
    @SerializedName("url")
    private String url;

    public String getChecksum() {
        return checksum == null ? "" : checksum;
    }

    public String getSubID() {
        return subID == null ? "" : subID;
    }

    public String getTransactionID() {
        return transactionID == null ? "" : transactionID;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
