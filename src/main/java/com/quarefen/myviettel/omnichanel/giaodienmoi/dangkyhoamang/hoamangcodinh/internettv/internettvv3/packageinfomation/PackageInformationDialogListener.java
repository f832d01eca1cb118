/*
 * Dialog button listener that either links ZaloPay using the fragment and two strings captured at
 * construction, or only dismisses a save-card dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class PackageInformationDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int action;
    public final PackageInformationFragment source;
    public final String param1;
    public final String param2;

    public PackageInformationDialogListener(PackageInformationFragment source, String param1, String param2, int action) {
        this.action = action;
        this.source = source;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Only action 0 reads source, param1 and param2. Any other value calls a static dismiss
        // with just the dialog, so those fields go unused.
        switch (action) {
            case 0:
                PackageInformationFragment.linkZaloPay(this.source, this.param1, this.param2, dialog);
                break;
            default:
                PackageInformationFragment.dismissSaveCardDialog(dialog);
                break;
        }
    }
}
