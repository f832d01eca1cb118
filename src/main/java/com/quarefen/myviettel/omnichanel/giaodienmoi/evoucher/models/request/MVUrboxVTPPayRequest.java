/*
 * Carries the OTP, two transaction identifiers, a checksum, the cart id and the pay key for
 * confirming a payment. All six values are stored as passed. Each getter swaps null for an empty
 * string and keeps it, so no getter ever returns null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

public class MVUrboxVTPPayRequest {
    private String otp;
    private String transId;
    private String checksum;
    private String transactionId;
    private String cartId;
    private String keyPay;

    /**
     * transId and transactionId are separate fields filled from separate arguments, so swapping
     * the second and fourth arguments still compiles but sends mismatched values.
     */
    public MVUrboxVTPPayRequest(String otp, String transId, String checksum, String transactionId, String cartId, String keyPay) {
        this.otp = otp;
        this.transId = transId;
        this.checksum = checksum;
        this.transactionId = transactionId;
        this.cartId = cartId;
        this.keyPay = keyPay;
    }

    public String getCartId() {
        if (cartId == null) {
            cartId = "";
        }
        return cartId;
    }

    public String getChecksum() {
        if (checksum == null) {
            checksum = "";
        }
        return checksum;
    }

    public String getKeyPay() {
        if (keyPay == null) {
            keyPay = "";
        }
        return keyPay;
    }

    public String getOtp() {
        if (otp == null) {
            otp = "";
        }
        return otp;
    }

    public String getTransId() {
        if (transId == null) {
            transId = "";
        }
        return transId;
    }

    public String getTransactionId() {
        if (transactionId == null) {
            transactionId = "";
        }
        return transactionId;
    }
}
