/*
 * Forwards a dialog button click to the confirm or cancel handler of a BaseCameraFragment, chosen
 * by an integer kind set at construction.
 */
package com.jalrolix.ekyc.base.ui.camera;

import android.content.DialogInterface;

public final class CameraDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final BaseCameraFragment fragment;

    public CameraDialogClickListener(BaseCameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // kind 0 means confirm, and every other value, not only 1, goes to cancel. The clicked
        // button index i is passed through unchanged.
        switch (this.kind) {
            case 0:
                BaseCameraFragment.CameraDialogHandler.onConfirmClick(this.fragment, dialogInterface, i);
                return;
            default:
                BaseCameraFragment.CameraDialogHandler.onCancelClick(this.fragment, dialogInterface, i);
                return;
        }
    }
}
