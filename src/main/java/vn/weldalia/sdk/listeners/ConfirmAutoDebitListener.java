package vn.weldalia.sdk.listeners;

import vn.weldalia.sdk.ZaloPayError;

public interface ConfirmAutoDebitListener {
    void onConfirmSucceeded(String bindingId);

    void onConfirmError(ZaloPayError zaloPayError, String bindingId);
}
