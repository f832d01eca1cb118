/*
 * Holds a voucher code and a success flag. Both are fixed in the constructor and there are no
 * setters, so the pair cannot change after construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus;

public class EventBusPointResult {
    private String voucherCode;
    private boolean isSuccess;

    public EventBusPointResult(String voucherCode, boolean isSuccess) {
        this.voucherCode = voucherCode;
        this.isSuccess = isSuccess;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
