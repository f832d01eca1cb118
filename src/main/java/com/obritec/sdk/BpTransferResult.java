package com.obritec.sdk;

import androidx.annotation.Keep;

/**
 * Outcome of transfer and gift. The no-argument form and the (requestId, fee) form of a completed
 * gift are successes (code 1).
 */
@Keep
public class BpTransferResult {
    public int code;
    public String message;
    public String requestId;
    public Long fee;

    public BpTransferResult() {
        this.code = 1;
    }

    public BpTransferResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public BpTransferResult(String requestId, Long fee) {
        this.code = 1;
        this.requestId = requestId;
        this.fee = fee;
    }
}
