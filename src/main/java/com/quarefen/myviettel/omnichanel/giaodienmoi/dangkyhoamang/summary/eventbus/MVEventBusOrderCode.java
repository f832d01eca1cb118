/*
 * Event payload holding an order code and a contract-information-screen flag, both set only by the
 * constructor; getOrderCode returns "" in place of null, so readers need no null check.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.eventbus;

public class MVEventBusOrderCode {
    private String mOrderCode;
    private boolean isScreenContractInformation;

    public MVEventBusOrderCode(String orderCode, boolean isScreenContractInformation) {
        this.mOrderCode = orderCode;
        this.isScreenContractInformation = isScreenContractInformation;
    }

    public String getOrderCode() {
        return mOrderCode == null ? "" : mOrderCode;
    }

    public boolean isScreenContractInformation() {
        return isScreenContractInformation;
    }
}
