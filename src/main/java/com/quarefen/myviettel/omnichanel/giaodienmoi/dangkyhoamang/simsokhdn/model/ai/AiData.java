/*
 * Payload read from a JSON object with keys customerInfo and rate; customerInfo becomes a nested
 * CustomerInfoKHDN, or null if the key is missing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ai;

public class AiData {
    @com.google.gson.annotations.SerializedName("customerInfo")
    private CustomerInfoKHDN customerInfo;
    /**
     * rate stays text; nothing here parses it.
     */
    @com.google.gson.annotations.SerializedName("rate")
    private String rate;

    public CustomerInfoKHDN getCustomerInfo() {
        return customerInfo;
    }

    public String getRate() {
        return rate;
    }

    public void setCustomerInfo(CustomerInfoKHDN customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
