package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

import java.io.Serializable;

/**
 * The payment methods the order screens test for. code is the method code the server sends in
 * its payment method list.
 */
public enum PaymentMethod implements Serializable {
    COD("COD"),                     // Thanh toán khi nhận hàng
    VTPAY("VTPAY"),
    VNPAY("VNPAY"),
    VNPAY_ATM("VNPAY_ATM"),
    VNPAY_QRCODE("VNPAY_QRCODE"),
    VNPAY_VISA("VNPAY_VISA"),
    ZALO("ZALO"),
    ZALO_V2("ZALO_V2"),
    MOMO("MOMO"),
    MOMO_V2("MOMO_V2"),
    SHOPEE("SHOPEE");

    private final String code;

    PaymentMethod(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
