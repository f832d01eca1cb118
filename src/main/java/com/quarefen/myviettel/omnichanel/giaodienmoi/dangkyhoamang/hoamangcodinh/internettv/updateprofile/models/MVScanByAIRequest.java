/*
 * Holds a token, three image strings and a customer object. The constructor sets all five, and
 * there are no setters. It has no @SerializedName annotations, so a serializer using field names
 * would emit the Java names, including mCustomer even though the getter is called getCustomer.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

public class MVScanByAIRequest {
    private String token;
    private String frontImgIdNo;
    private String backImgIdNo;
    private String cusImg;

    private MVCustomerScanByAIRequest mCustomer;

    /**
     * Stores every argument as given, with no null or empty checks.
     */
    public MVScanByAIRequest(String token, String frontImgIdNo, String backImgIdNo, String cusImg,
                             MVCustomerScanByAIRequest mCustomer) {
        this.token = token;
        this.frontImgIdNo = frontImgIdNo;
        this.backImgIdNo = backImgIdNo;
        this.cusImg = cusImg;
        this.mCustomer = mCustomer;
    }

    public String getBackImgIdNo() {
        return backImgIdNo;
    }

    public String getCusImg() {
        return cusImg;
    }

    public MVCustomerScanByAIRequest getCustomer() {
        return mCustomer;
    }

    public String getFrontImgIdNo() {
        return frontImgIdNo;
    }

    public String getToken() {
        return token;
    }
}
