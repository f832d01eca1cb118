/*
 * Adapts a View click into one of three static handlers on ShareVoucherDialog, passing the dialog
 * and the clicked view. The kind fixed at construction selects close, contact picking or submit,
 * so each button gets its own instance.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.view.View;

// Routes clicks to a ShareVoucherDialog handler chosen by kind
public final class ShareVoucherClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareVoucherDialog target;

    public ShareVoucherClickListener(ShareVoucherDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 closes and kind 1 picks a contact. Every other value, such as 2 or -5, submits.
        switch (kind) {
            case 0:
                ShareVoucherDialog.onCloseClick(target, view);
                break;
            case 1:
                ShareVoucherDialog.onPickContactClick(target, view);
                break;
            default:
                ShareVoucherDialog.onSubmitClick(target, view);
                break;
        }
    }
}
