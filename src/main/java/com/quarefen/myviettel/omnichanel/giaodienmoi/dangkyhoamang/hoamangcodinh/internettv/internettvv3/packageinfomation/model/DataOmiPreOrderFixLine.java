/*
 * Serializable result record whose ten string fields Gson fills from JSON keys, with transactionId
 * read from the key transaction_id. Every getter turns a null field into an empty string, so
 * callers can use the values without null checks. Every field except checksum has a setter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataOmiPreOrderFixLine implements Serializable {

    @SerializedName("checksum")
    private String checksum;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("surveyOnline")
    private String surveyOnline;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key transaction_id differs from the Java name; Gson matches by the annotation, so
     * the field can be renamed but the annotation value must stay the same.
     */
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("desc")
    private String desc;
    @SerializedName("urlProcess")
    private String urlProcess;
    @SerializedName("urlResult")
    private String urlResult;

    /**
     * Gson can create instances through this no-argument constructor; all fields start null and
     * read back as empty strings.
     */
    public DataOmiPreOrderFixLine() {
    }

    /**
     * checksum has no setter, so it holds a value only when Gson writes the field directly during
     * deserialization; otherwise this returns an empty string.
     */
    public String getChecksum() {
        if(checksum == null){
            return "";
        }
        return checksum;
    }

    public String getDeeplink() {
        if(deeplink == null){
            return "";
        }
        return deeplink;
    }

    public String getDesc() {
        if(desc == null){
            return "";
        }
        return desc;
    }

    public String getOrderCode() {
        if(orderCode == null){
            return "";
        }
        return orderCode;
    }

    public String getServiceName() {
        if(serviceName == null){
            return "";
        }
        return serviceName;
    }

    public String getSurveyOnline() {
        if(surveyOnline == null){
            return "";
        }
        return surveyOnline;
    }

    public String getTitle() {
        if(title == null){
            return "";
        }
        return title;
    }

    public String getTransactionId() {
        if(transactionId == null){
            return "";
        }
        return transactionId;
    }

    public String getUrlProcess() {
        if(urlProcess == null){
            return "";
        }
        return urlProcess;
    }

    public String getUrlResult() {
        if(urlResult == null){
            return "";
        }
        return urlResult;
    }

    /**
     * Setters store values as given, null included; the getters above substitute an empty string
     * when the value is read.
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

    public void setSurveyOnline(String surveyOnline) {
        this.surveyOnline = surveyOnline;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * Sets only five fields; checksum, deeplink, orderCode, surveyOnline and title stay null, so
     * their getters return empty strings.
     */
    public DataOmiPreOrderFixLine(String transactionId, String serviceName, String desc, String urlProcess, String urlResult) {
        this.transactionId = transactionId;
        this.serviceName = serviceName;
        this.desc = desc;
        this.urlProcess = urlProcess;
        this.urlResult = urlResult;
    }
}
