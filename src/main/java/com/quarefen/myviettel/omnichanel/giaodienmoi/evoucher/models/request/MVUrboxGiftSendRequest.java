/*
 * Carries the sender phone, receiving phone and voucher details for sending a voucher as a gift,
 * with an optional token. Unlike the other request classes here, its getters return fields exactly
 * as stored, null included. Public setters let a caller change any field after construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

public class MVUrboxGiftSendRequest {
    private String token;
    private String phone;
    private String receivePhone;
    private String voucherId;
    private String voucherCode;
    private String voucherName;
    private String expiredDate;

    /**
     * This constructor leaves the token null. It stays null until setToken is called, and getToken
     * then returns null rather than an empty string.
     */
    public MVUrboxGiftSendRequest(String phone, String receivePhone, String voucherId, String voucherCode, String voucherName, String expiredDate) {
        this.phone = phone;
        this.receivePhone = receivePhone;
        this.voucherId = voucherId;
        this.voucherCode = voucherCode;
        this.voucherName = voucherName;
        this.expiredDate = expiredDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getToken() {
        return token;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    /**
     * Takes the same values as the six-argument constructor plus the token, so the two differ only
     * in whether a token is present from the start.
     */
    public MVUrboxGiftSendRequest(String token, String phone, String receivePhone, String voucherId, String voucherCode, String voucherName, String expiredDate) {
        this.token = token;
        this.phone = phone;
        this.receivePhone = receivePhone;
        this.voucherId = voucherId;
        this.voucherCode = voucherCode;
        this.voucherName = voucherName;
        this.expiredDate = expiredDate;
    }
}
