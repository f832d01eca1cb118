/*
 * Declares one no-argument void callback for implementers to handle autopay confirmation.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.callback;

public interface ICallBackConfirmAutopay {
    void onConfirmAutopay();
}
