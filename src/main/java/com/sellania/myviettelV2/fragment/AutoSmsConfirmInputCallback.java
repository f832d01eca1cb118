/*
 * Forwards the AutoSMS result dialog's input event to the owning fragment, which then shows its
 * input dialog.
 */
package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.fragment.dialog.AutoSMSResultDialog;

public final class AutoSmsConfirmInputCallback implements AutoSMSResultDialog.InputCallback {
    public final int type;
    public final AutoSMSFragment handler;

    public AutoSmsConfirmInputCallback(AutoSMSFragment handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override // com.sellania.myviettelV2.fragment.dialog.AutoSMSResultDialog.InputCallback
    public final void onInput() {
        // The type is stored, but the 0 branch and the default both call showDialogNhap, so every
        // type value behaves the same.
        switch (this.type) {
            case 0:
                this.handler.showDialogNhap();
                break;
            default:
                this.handler.showDialogNhap();
                break;
        }
    }
}
