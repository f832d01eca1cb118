/*
 * Callback for a yes-button click, with the same method name as OnDialogConfirm.
 */
package com.sellania.myviettelV2.delegate;

public interface NetworkConnectionListener {
    void onButonYesClick();
}
