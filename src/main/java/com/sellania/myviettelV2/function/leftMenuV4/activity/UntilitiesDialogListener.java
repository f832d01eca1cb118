package com.sellania.myviettelV2.function.leftMenuV4.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

// Routes a dialog button click to the utilities screen handler selected by type.
public final class UntilitiesDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int type;
    public final UntilitiesActivity activity;

    public UntilitiesDialogListener(UntilitiesActivity untilitiesActivity, int i) {
        this.type = i;
        this.activity = untilitiesActivity;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Type 0 opens the shop; any other value opens the change-limit history.
        switch (this.type) {
            case 0:
                UntilitiesActivity.openShopFromLimitDialog(this.activity, dialog);
                return;
            default:
                UntilitiesActivity.openChangeLimitHistory(this.activity, dialog);
                return;
        }
    }
}
