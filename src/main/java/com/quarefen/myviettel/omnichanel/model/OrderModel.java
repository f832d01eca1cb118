/*
 * Holds one order summary that Gson fills from a server order record: bundle, state, contact
 * phone, order codes, fees, registration times, status, payment, source and id image fields. Many
 * getters return an empty string in place of null. getBpState, getBundleName, getContactPhone,
 * getDate, getOrderCode, getOrder_Code, getStatus, getStrCreateDate and getTypeCode return the raw
 * value, so only those need null checks. Implementing Serializable lets Java serialization carry a
 * whole instance.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderModel implements Serializable {
    public static final String WAIT_CHECK_ORDER_INFO = "waitCheckOrderInfo";

    @SerializedName("bundleName")
    private String bundleName;
    @SerializedName("bpStateName")
    private String bpStateName;
    @SerializedName("bpState")
    private String bpState;
    @SerializedName("contact_phone")
    private String contactPhone;
    /**
     * Two fields cover two spellings of the order code, "order_code" and "orderCode". Gson fills
     * whichever key the payload carries and the other stays null, so a caller must read
     * getOrderCode or getOrder_Code to match the source.
     */
    @SerializedName("order_code")
    private String orderCode;

    @SerializedName("orderCode")
    private String order_Code;
    @SerializedName("totalFee")
    private String totalFee;
    /**
     * Int fields such as ship_type, statusCode, paymentStatus, paymentType and notUseAI become 0
     * when their key is absent, so a real 0 cannot be told apart from a missing value.
     */
    @SerializedName("ship_type")
    private int ship_type;

    @SerializedName("regFromTime")
    private String regFromTime;
    @SerializedName("regToTime")
    private String regToTime;
    @SerializedName("unit")
    private String unit;
    @SerializedName("regBandwidthUploadExtra")
    private String regBandwidthUploadExtra;
    @SerializedName("sim_type")
    private String simType;

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status")
    private String status;

    @SerializedName("status_name")
    private String statusName;

    @SerializedName("create_date")
    private String date;

    @Expose
    @SerializedName("str_create_date")
    private String strCreateDate;

    @Expose
    @SerializedName("type_name")
    private String typeName;

    @Expose
    @SerializedName("type_code")
    private String typeCode;

    @SerializedName("payment_status")
    private int paymentStatus;

    @SerializedName("payment_type")
    private int paymentType;

    @SerializedName("title")
    private String title;

    @SerializedName("source")
    private String source;

    @SerializedName("newFollow")
    private boolean newFollow;

    @SerializedName("durationActive")
    private String durationActive;

    @SerializedName("notUseAI")
    private int notUseAI;

    @SerializedName("front_img_idNo")
    private String mFrontImage;

    @SerializedName("back_img_idNo")
    private String mBackImg;

    @SerializedName("isdn")
    private String isdn;

    private int type;

    /**
     * Returns "" for null so text views and string comparisons can use the value directly.
     */
    public String getDurationActive() {
        return durationActive == null ? "" : durationActive;
    }

    public String getBpState() {
        return bpState;
    }

    public String getBpStateName() {
        return bpStateName == null ? "" : bpStateName;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDate() {
        return date;
    }

    public int getNotUseAI() {
        return notUseAI;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrder_Code() {
        return order_Code;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getRegBandwidthUploadExtra() {
        return regBandwidthUploadExtra == null ? "" : regBandwidthUploadExtra;
    }

    public String getRegFromTime() {
        return regFromTime == null ? "" : regFromTime;
    }

    public String getRegToTime() {
        return regToTime == null ? "" : regToTime;
    }

    public String getSimType() {
        return simType == null ? "" : simType;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public String getIsdn() {
        return isdn == null ? "" : isdn;
    }

    public String getStrCreateDate() {
        return strCreateDate;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTotalFee() {
        return totalFee == null ? "" : totalFee;
    }

    public int getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public boolean isNewFollow() {
        return newFollow;
    }

    public int getShipType() {
        return ship_type;
    }

    /**
     * Setters exist for only some fields; the rest can change only through parsing.
     */
    public void setDurationActive(String durationActive) {
        this.durationActive = durationActive;
    }

    public void setNewFollow(boolean newFollow) {
        this.newFollow = newFollow;
    }

    public void setRegBandwidthUploadExtra(String regBandwidthUploadExtra) {
        this.regBandwidthUploadExtra = regBandwidthUploadExtra;
    }

    public void setRegFromTime(String regFromTime) {
        this.regFromTime = regFromTime;
    }

    public void setRegToTime(String regToTime) {
        this.regToTime = regToTime;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStrCreateDate(String strCreateDate) {
        this.strCreateDate = strCreateDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
