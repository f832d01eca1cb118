package vn.weldalia.sdk.listeners;

import vn.weldalia.sdk.ZaloPayError;

public interface PayOrderListener {
    void onPaymentSucceeded(String transactionId, String zpTransToken, String appTransId);

    void onPaymentCanceled(String zpTransToken, String appTransId);

    void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransId);
}
