/*
 * Carries the fields of a pre-order payment request, built from a caller's token and amount plus
 * the cart held in an MVUrboxCartSubmitData. The constructor sets type and paymentType to fixed
 * codes and copies the transaction id, pay key and cart number out of the submitted cart. Each
 * getter turns a null field into an empty string and writes that string back, so later reads see
 * the same value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartSubmitData;

public class MVOmiPreOrderRequest {
    private String token;
    private String amount;
    private String type;
    private String paymentType;
    private String transactionId;
    private String keyPay;
    private String cartId;

    public MVOmiPreOrderRequest(String token, String amount, MVUrboxCartSubmitData cartData) {
        this.token = token;
        this.amount = amount;
        this.type = "30";
        this.paymentType = "4";
        // Both the data object and its cart must be non-null for the three cart fields to be
        // filled. Otherwise those fields stay null, and their getters later return empty strings.
        if (cartData != null && cartData.getCart() != null) {
            this.transactionId = cartData.getCart().getTransactionId();
            this.keyPay = cartData.getCart().getKeyPay();
            this.cartId = cartData.getCart().getCartNo();
        }
    }

    public String getAmount() {
        if (amount == null) {
            amount = "";
        }
        return amount;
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

    public String getPaymentType() {
        if (paymentType == null) {
            paymentType = "";
        }
        return paymentType;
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

    public String getType() {
        if (type == null) {
            type = "";
        }
        return type;
    }
}
