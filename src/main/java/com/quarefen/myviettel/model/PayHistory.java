/*
 * Holds one payment-history record that Gson fills from JSON keys matching the field names. The
 * getters return the stored value as is, so a missing key reads as null. Fields are protected so a
 * subclass in this package can fill them directly, which the PayHistoryRecycler copy constructor
 * does. Only image and type have setters; the other fields are set by deserialization or by such a
 * subclass.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayHistory {

    @SerializedName("userName")
    @Expose
    protected String userName;
    @SerializedName("paymentAmount")
    @Expose
    protected String paymentAmount;
    @SerializedName("paymentTypeName")
    @Expose
    protected String paymentTypeName;
    @SerializedName("receiptDate")
    @Expose
    protected String receiptDate;
    @SerializedName("createDate")
    @Expose
    protected String createDate;
    @SerializedName("appliedCycle")
    @Expose
    protected String appliedCycle;
    @SerializedName("collectionStaffName")
    @Expose
    protected String collectionStaffName;
    @SerializedName("collectionGroupName")
    @Expose
    protected String collectionGroupName;
    @SerializedName("isdnCharge")
    @Expose
    protected String isdnCharge;
    @SerializedName("image")
    @Expose
    protected String image;
    /**
     * Boxed Integer, so it stays null when the key is missing; callers that unbox it must check
     * for null first.
     */
    @SerializedName("type")
    @Expose
    protected Integer type;

    public String getAppliedCycle() {
        return appliedCycle;
    }

    public String getCollectionGroupName() {
        return collectionGroupName;
    }

    public String getCollectionStaffName() {
        return collectionStaffName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getImage() {
        return image;
    }

    public String getIsdnCharge() {
        return isdnCharge;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public Integer getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
