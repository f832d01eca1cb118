/*
 * A Runnable that shows or hides the soft keyboard for a DialogEntrySmsOTP through the given
 * InputMethodManager, so the call can be posted to run later.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog;

import android.view.inputmethod.InputMethodManager;

public final class EntrySmsOtpRunnable implements Runnable {
    public final int index;
    public final DialogEntrySmsOTP dialog;
    public final InputMethodManager inputMethodManager;

    public EntrySmsOtpRunnable(
            DialogEntrySmsOTP dialogEntrySmsOTP, InputMethodManager inputMethodManager, int index2) {
        this.index = index2;
        this.dialog = dialogEntrySmsOTP;
        this.inputMethodManager = inputMethodManager;
    }

    public final void run() {
        // Index 0 shows the keyboard; any other value hides it.
        switch (this.index) {
            case 0:
                DialogEntrySmsOTP.runShowSoftKeyboard(this.dialog, this.inputMethodManager);
                return;
            default:
                this.dialog.hideSoftKeyboardInput(this.inputMethodManager);
                return;
        }
    }
}
