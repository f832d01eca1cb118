/*
 * Listener for the custom image dialog that closes the dialog passed to it when its click callback
 * fires.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustomV5New2;

public final class DismissDialogListener implements UIDialogImageCustomV5New2.UIDialogCustomListener {
    public DismissDialogListener() {
    }

    @Override
    public final void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
