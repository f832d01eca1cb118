package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus;

/**
 * The recipient number chosen in the send-gift dialog, passed on to the voucher screen's OTP step.
 */
public class EventBusOTPCTUD {
    private String number;

    public EventBusOTPCTUD(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
