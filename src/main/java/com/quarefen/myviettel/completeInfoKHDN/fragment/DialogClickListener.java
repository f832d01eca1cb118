/*
 * Click listener for an Android dialog button that dismisses the dialog, whatever button index it
 * receives.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
