/*
 * Carries a pre-order response that Gson fills from the JSON keys named in each annotation. Most
 * string getters return an empty string for a missing value, so callers can skip null checks.
 * getDesc, getServiceName, getTransaction_id and getVideoCall return the raw field and can be
 * null. Absent boolean keys leave both flags false.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import com.google.gson.annotations.SerializedName;

public class ViettelPayPreOrder {

    @SerializedName("serviceName")
    String serviceName;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("desc")
    String desc;
    /**
     * transaction_id and transactionId are separate JSON keys kept in separate fields; either,
     * both or neither may be filled, and only getTransactionId falls back to an empty string.
     */
    @SerializedName("transaction_id")
    String transaction_id;
    @SerializedName("transactionId")
    String transactionId;
    @SerializedName("order_code")
    private String orderCode;
    /**
     * The JSON key is checkSum with a capital S, while the getter is getChecksum.
     */
    @SerializedName("checkSum")
    private String checkSum;
    @SerializedName("secretKey")
    private String secretKey;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("needCheckCust")
    private boolean needCheckCust;
    @SerializedName("urlProcess")
    String urlProcess;
    @SerializedName("urlResult")
    String urlResult;

    @SerializedName("videoCall")
    String videoCall;

    @SerializedName("needSendOtp")
    private boolean needSendOtp;

    public String getChecksum() {
        return checkSum == null ? "" : checkSum;
    }

    public String getDeeplink() {
        return deeplink == null ? "" : deeplink;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getNeedSendOtp() {
        return needSendOtp;
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getSecretKey() {
        return secretKey == null ? "" : secretKey;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTransactionId() {
        return transactionId == null ? "" : transactionId;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getUrlProcess() {
        return urlProcess == null ? "" : urlProcess;
    }

    public String getUrlResult() {
        return urlResult == null ? "" : urlResult;
    }

    public String getVideoCall() {
        return videoCall;
    }

    public boolean isNeedCheckCust() {
        return needCheckCust;
    }

    /**
     * Setters exist for seven fields only. The checksum, secret key, order id, transactionId,
     * videoCall and both flags have no setter and are filled only through deserialization.
     */
    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setUrlProcess(String urlProcess) {
        this.urlProcess = urlProcess;
    }

    public void setUrlResult(String urlResult) {
        this.urlResult = urlResult;
    }
}
