/*
 * Routes a dialog's dismiss event to one of four static handlers, chosen by the index given at
 * construction, so one listener class serves dialogs in several screens.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.content.DialogInterface;

import com.quarefen.myviettel.multiSim.activity.MultiSimManagementActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;

public final /* synthetic */ class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final /* synthetic */ int caseIndex;

    public /* synthetic */ DialogDismissListener(int i) {
        this.caseIndex = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // caseIndex 0, 1 and 2 each pick their own handler; any other value, negatives included,
        // falls through to the SimTrangActivity handler.
        switch (this.caseIndex) {
            case 0:
                SendPointSuccessDialog.postSendGiftOnDismiss(dialogInterface);
                return;
            case 1:
                MultiSimManagementActivity.onCancelFailDismissed(dialogInterface);
                return;
            case 2:
                MultiSimManagementActivity.onCancelSubSimDismissed(dialogInterface);
                return;
            default:
                SimTrangActivity.noopDismiss(dialogInterface);
                return;
        }
    }
}
