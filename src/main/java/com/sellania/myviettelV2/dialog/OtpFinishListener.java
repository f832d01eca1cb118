/*
 * Finish callback for VtPayOtpConfirmDialog that maps an int chosen at construction to one dialog
 * step. The values are 0 for confirm, 1 for resend, 2 for a plain dismiss, 3 for verify, and any
 * other value for cancel.
 */
package com.sellania.myviettelV2.dialog;

public final class OtpFinishListener implements VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback {
    public final int mode;
    public final VtPayOtpConfirmDialog dialog;

    public OtpFinishListener(VtPayOtpConfirmDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                VtPayOtpConfirmDialog.onConfirmFinished(this.dialog);
                return;
            case 1:
                VtPayOtpConfirmDialog.onResendFinished(this.dialog);
                return;
            // Mode 2 calls dismiss on the instance directly instead of going through a static
            // finish handler.
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                VtPayOtpConfirmDialog.onVerifyFinished(this.dialog);
                return;
            default:
                VtPayOtpConfirmDialog.onCancelFinished(this.dialog);
                return;
        }
    }
}
