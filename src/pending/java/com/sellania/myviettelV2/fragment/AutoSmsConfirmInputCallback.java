package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.fragment.dialog.AutoSMSResultDialog;

public final class AutoSmsConfirmInputCallback implements AutoSMSResultDialog.InputCallback {
    public final int type;
    public final AutoSMSFragmentConfirmHandler handler;

    public AutoSmsConfirmInputCallback(AutoSMSFragmentConfirmHandler handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override // com.sellania.myviettelV2.fragment.dialog.AutoSMSResultDialog.InputCallback
    public final void onInput() {
        switch (this.type) {
            case 0:
                AutoSMSFragmentConfirmHandler.invokeShowDialogNhapAfterConfirm(this.handler);
                break;
            default:
                AutoSMSFragmentConfirmHandler.invokeShowDialogNhapAfterConfirmFailure(this.handler);
                break;
        }
    }
}
