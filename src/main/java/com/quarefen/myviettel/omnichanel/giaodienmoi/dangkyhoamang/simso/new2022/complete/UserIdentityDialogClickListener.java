/*
 * Dialog button listener: type 0 only dismisses the dialog, and any other type hands the dialog
 * and the pressed button to a static handler on UserIdentityCompleteView.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.content.DialogInterface;

/**
 * Forwards dialog clicks to the identity views.
 */
public final class UserIdentityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no view reference; both paths work only from the dialog argument.
     */
    public final int dialogType;

    public UserIdentityDialogClickListener(int dialogType) {
        this.dialogType = dialogType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (dialogType) {
            case 0:
                dialog.dismiss();
                break;
            default:
                UserIdentityCompleteView.dismissDialog(dialog, which);
                break;
        }
    }
}
