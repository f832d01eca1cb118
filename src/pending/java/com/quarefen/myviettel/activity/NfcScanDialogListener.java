/*
 * Passes a dialog button click to a static VTAINFCScanningActivity handler, with the stored
 * activity and the clicked dialog as arguments. Modes 0 and 1 each have their own handler, and any
 * other value goes to onDialogClickDefault.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class NfcScanDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int mode;
    public final VTAINFCScanningActivity activity;
    public NfcScanDialogListener(VTAINFCScanningActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(Dialog dialog) {
        switch (mode) {
            case 0: VTAINFCScanningActivity.onDialogClickCase0(activity, dialog); break;
            case 1: VTAINFCScanningActivity.onDialogClickCase1(activity, dialog); break;
            default: VTAINFCScanningActivity.onDialogClickDefault(activity, dialog);
        }
    }
}
