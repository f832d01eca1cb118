/*
 * Finishes the package detail activity when the payment web view asks to open a deep link feature;
 * the key is ignored, and any exception from finish() is swallowed.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;

class PackagePaymentCallback implements WebViewViettelpay.CallbackPayment {

    final PackageOmiPreOrderCallback callback;

    public PackagePaymentCallback(PackageOmiPreOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void openDeepLinkFeature(String key) {
        try {
            callback.listener.activity.finish();
        } catch (Exception e) {
            return;
        }
    }
}
