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
        // Only type 0 runs the main utility handler; any other value runs the alternate one.
        switch (this.type) {
            case 0:
                UntilitiesActivity.onUtilityDialogClick(this.activity, dialog);
                return;
            default:
                UntilitiesActivity.onUtilityAlternateDialogClick(this.activity, dialog);
                return;
        }
    }
}
