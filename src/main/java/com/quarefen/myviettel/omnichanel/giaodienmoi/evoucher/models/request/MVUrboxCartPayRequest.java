/*
 * Holds the token, transaction id, cart id, pay key and payment status for a cart payment call,
 * stored exactly as passed to the constructor. Each getter swaps a null field for an empty string
 * and writes it back, so later reads return that same string.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

public class MVUrboxCartPayRequest {
    /**
     * These are values callers can pass as paymentStatus, one to submit the order and one to
     * cancel it. The constructor does not check that the status given is one of them.
     */
    public static final String PAYMENT_STATUS_SUBMIT_ORDER = "2";
    public static final String PAYMENT_STATUS_CANCEL_ORDER = "3";

    private String token;
    private String transactionId;
    private String cartId;
    private String keyPay;
    private String paymentStatus;

    public MVUrboxCartPayRequest(String token, String transactionId, String cartId, String keyPay, String paymentStatus) {
        this.token = token;
        this.transactionId = transactionId;
        this.cartId = cartId;
        this.keyPay = keyPay;
        this.paymentStatus = paymentStatus;
    }

    public String getCartId() {
        if (cartId == null) {
            cartId = "";
        }
        return cartId;
    }

    public String getKeyPay() {
        if (keyPay == null) {
            keyPay = "";
        }
        return keyPay;
    }

    public String getPaymentStatus() {
        if (paymentStatus == null) {
            paymentStatus = "";
        }
        return paymentStatus;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }

    public String getTransactionId() {
        if (transactionId == null) {
            transactionId = "";
        }
        return transactionId;
    }
}
