package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

/**
 * Asks whether a bought gift voucher can still be sent on. The code reads as "" when null.
 */
public class MVUrboxGiftCheckSendRequest {
    private String voucherCode;

    public MVUrboxGiftCheckSendRequest(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getVoucherCode() {
        if (voucherCode == null) {
            voucherCode = "";
        }
        return voucherCode;
    }
}
