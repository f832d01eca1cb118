/*
 * Sends a dialog's dismiss event to one of two static handlers, chosen by an integer fixed when
 * the listener is built.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import android.content.DialogInterface;

public final class AddressClickListener
implements DialogInterface.OnDismissListener {
    /**
     * Set once in the constructor, so each instance always dispatches to the same handler.
     */
    public final int mode;

    public AddressClickListener(int i) {
        mode = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only mode 0 goes to VtIdSubmitDialog_4. Every other value is passed to
        // callLambdaDismissProgress.
        switch (mode) {
            case 0:
                VtIdSubmitDialog_4.handleDismiss(dialogInterface);
                // Returning here keeps mode 0 from also reaching the default handler.
                return;
            default:
                VtIdSubmitDialog.callLambdaDismissProgress(dialogInterface);
                return;
        }
    }
}
