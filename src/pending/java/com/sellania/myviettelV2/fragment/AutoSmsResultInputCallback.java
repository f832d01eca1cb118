package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.fragment.dialog.AutoSMSResultDialog;

public final class AutoSmsResultInputCallback implements AutoSMSResultDialog.InputCallback {
    public final int type;
    public final AutoSMSFragmentResultHandler handler;

    public AutoSmsResultInputCallback(AutoSMSFragmentResultHandler handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override // com.sellania.myviettelV2.fragment.dialog.AutoSMSResultDialog.InputCallback
    public final void onInput() {
        switch (this.type) {
            case 0:
                AutoSMSFragmentResultHandler.invokeShowDialogNhapAfterFailure(this.handler);
                break;
            case 1:
                AutoSMSFragmentResultHandler.invokeShowDialogNhapAfterSuccess(this.handler);
                break;
            default:
                AutoSMSFragmentResultHandler.invokeShowDialogNhapAfterRetry(this.handler);
                break;
        }
    }
}
