/*
 * Holds the token, amount and pay type for an OTP request. Each getter returns an empty string in
 * place of null and stores that string back in the field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

public class MVUrboxVTPGetOTPRequest {
    private String token;
    private String amount;
    private String payType;

    public String getAmount() {
        if (amount == null) {
            amount = "";
        }
        return amount;
    }

    public String getPayType() {
        if (payType == null) {
            payType = "";
        }
        return payType;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }
}
