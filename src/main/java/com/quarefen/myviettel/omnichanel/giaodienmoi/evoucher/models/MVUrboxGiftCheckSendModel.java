/*
 * Plain Gson bean for a gift check-send record: nine String fields mapped from JSON keys such as
 * check_send and voucher_code, each with a getter and a setter. Unlike its sibling models it is
 * neither Parcelable nor null-guarded, so each getter returns null when its key was missing from
 * the JSON.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import com.google.gson.annotations.SerializedName;

public class MVUrboxGiftCheckSendModel {

    /**
     * Dates are kept as the raw strings from the response; this class does no parsing or time zone
     * handling.
     */
    @SerializedName("check_send")
    private String checkSend;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("expired_date")
    private String expiredDate;
    @SerializedName("phone")
    private String phone;
    @SerializedName("receive_phone")
    private String receivePhone;
    @SerializedName("updated_date")
    private String updatedDate;
    @SerializedName("voucher_code")
    private String voucherCode;
    @SerializedName("voucher_id")
    private String voucherId;
    @SerializedName("voucher_name")
    private String voucherName;

    /**
     * The public no-argument constructor leaves all fields null; Gson can use it and then set the
     * fields by reflection.
     */
    public MVUrboxGiftCheckSendModel() {
    }

    public String getCheckSend() {
        return checkSend;
    }

    public void setCheckSend(String checkSend) {
        this.checkSend = checkSend;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }
}
