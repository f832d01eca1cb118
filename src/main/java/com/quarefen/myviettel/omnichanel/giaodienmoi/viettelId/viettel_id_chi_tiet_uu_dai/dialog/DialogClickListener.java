/*
 * Adapts a View click into one of four static handlers on MVConfirmOTPiDialogV6, passing the
 * dialog instance and the clicked view. The integer fixed at construction picks the handler, so
 * each button gets its own listener instance with its own kind.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.view.View;

// Routes clicks to a MVConfirmOTPiDialogV6 handler chosen by kind
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MVConfirmOTPiDialogV6 target;

    public DialogClickListener(MVConfirmOTPiDialogV6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 retypes, 1 resends and 2 submits. Any other value, for example 3 or -1, reaches
        // the default branch and closes.
        switch (kind) {
            case 0:
                MVConfirmOTPiDialogV6.onRetypeClick(target, view);
                break;
            case 1:
                MVConfirmOTPiDialogV6.onResendClick(target, view);
                break;
            case 2:
                MVConfirmOTPiDialogV6.onSubmitClick(target, view);
                break;
            default:
                MVConfirmOTPiDialogV6.onCloseClick(target, view);
                break;
        }
    }
}
