/*
 * Gson target for pre-order result data: a description, a service name, a transaction id and two
 * URLs. Each getter returns "" for a null field without storing it, so callers need no null
 * checks. The setters allow the object to be built or changed by hand.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

import com.google.gson.annotations.SerializedName;

public class MVOmiPreOrderData {
    @SerializedName("desc")
    private String desc;
    @SerializedName("serviceName")
    private String serviceName;
    /**
     * The JSON key uses an underscore while the field uses camel case, and the annotation links
     * the two.
     */
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("urlProcess")
    private String urlProcess;
    @SerializedName("urlResult")
    private String urlResult;

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getServiceName() {
        return serviceName == null ? "" : serviceName;
    }

    public String getTransactionId() {
        return transactionId == null ? "" : transactionId;
    }

    public String getUrlProcess() {
        return urlProcess == null ? "" : urlProcess;
    }

    public String getUrlResult() {
        return urlResult == null ? "" : urlResult;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUrlProcess(String urlProcess) {
        this.urlProcess = urlProcess;
    }

    public void setUrlResult(String urlResult) {
        this.urlResult = urlResult;
    }

}
