package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import android.content.DialogInterface;

/**
 * Passes the dialog and the clicked button index unchanged to InfoAuthCmgsFragment$6.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ConfirmClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        InfoAuthCmgsFragment$6.onDialogButtonClick(dialogInterface, i);
    }
}
