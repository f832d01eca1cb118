/*
 * Routes a dialog's show event to one of two static onDialogShown handlers, chosen by an integer
 * kind fixed at construction.
 */
package com.jalrolix.ekyc.base.ui;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    public final BottomSheetDialogFragment fragment;

    public BottomSheetShowListener(BottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // kind 0 casts the fragment to this package's BaseBottomSheet, and any other value casts
        // it to the BaseBottomSheet in another package. The fragment must match the chosen kind,
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                BaseBottomSheet.onDialogShown((BaseBottomSheet) this.fragment, dialogInterface);
                return;
            default:
                viettel.ekyc.nfc.ui.base.BaseBottomSheet.onDialogShown((viettel.ekyc.nfc.ui.base.BaseBottomSheet) this.fragment, dialogInterface);
                return;
        }
    }
}
