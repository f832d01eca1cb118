package com.obritec.sdk;

import androidx.annotation.Keep;

/**
 * Outcome of payMerchant. The no-argument form is a success (code 1).
 */
@Keep
public class BpPaymentResult {
    public int code;
    public String message;

    public BpPaymentResult() {
        this.code = 1;
    }

    public BpPaymentResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
