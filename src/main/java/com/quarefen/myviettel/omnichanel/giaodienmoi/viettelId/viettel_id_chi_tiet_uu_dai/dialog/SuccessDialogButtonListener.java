/*
 * Adapts the button callback of a UIDialogImageCustomEdit dialog into one of two static
 * ShareVoucherDialog dismiss handlers. No dialog instance is stored, since the callback itself
 * supplies the Dialog that is passed on.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

// Routes dialog button clicks to a ShareVoucherDialog handler chosen by kind
public final class SuccessDialogButtonListener
        implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int kind;

    public SuccessDialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Kind 0 dismisses through the submit path. Any other value dismisses through the close
        // path.
        switch (kind) {
            case 0:
                ShareVoucherDialog.dismissOnSubmit(dialog);
                break;
            default:
                ShareVoucherDialog.dismissOnClose(dialog);
                break;
        }
    }
}
