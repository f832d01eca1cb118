/*
 * Delayed task that Builder posts with a 300 ms delay to open the soft keyboard on the OTP field.
 * handleShowKeyboardOnShow posts kind 0 when the dialog appears. handleReloadClick posts kind 1
 * after a reload tap.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.widget.EditText;

// kind 0 shows the keyboard through Utils, any other kind through Utilities
public final class KeyboardShowRunnable implements Runnable {
    public final int kind;
    public final UICustomDialogConfirmOTP.Builder builder;
    public final EditText text;

    public KeyboardShowRunnable(UICustomDialogConfirmOTP.Builder builder, EditText text, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.text = text;
    }

    @Override
    public final void run() {
        // Both branches go through static Builder entry points, so the builder's activity is used
        // without this class reading it.
        switch (kind) {
            case 0:
                UICustomDialogConfirmOTP.Builder.showKeyboard(builder, text);
                break;
            default:
                UICustomDialogConfirmOTP.Builder.showKeyboardWithUtilities(builder, text);
                break;
        }
    }
}
