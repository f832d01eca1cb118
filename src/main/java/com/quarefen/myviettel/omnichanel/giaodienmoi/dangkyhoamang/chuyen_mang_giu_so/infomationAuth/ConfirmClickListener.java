package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import android.content.DialogInterface;

/**
 * Dismisses the dialog, as the fragment's cancel button does.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ConfirmClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
