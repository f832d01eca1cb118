/*
 * Routes a dialog button press to one static dismiss helper chosen by an integer fixed at
 * construction. It implements both builders' listener interfaces, so one class can serve dialogs
 * of either builder type.
 */
package com.quarefen.myviettel.modern;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;

public final class DialogButtonListener implements UIDialogImageCustomEdit.UIDialogCustomListener,
        UIDialogImageCustom.UIDialogCustomListener {
    /**
     * Picks the branch in onClick. Values 0 to 9 each map to their own helper, and any other
     * value, negatives included, falls to the default branch.
     */
    public final int selector;

    public DialogButtonListener(int i) {
        this.selector = i;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Each branch passes the dialog to its helper and returns. For example, selector 8 reaches
        // ModernFragment.dismissErrorDialog, which only closes the dialog.
        switch (this.selector) {
            case 0:
                InfoModemFragment.dismissFailDialog(dialog);
                return;
            case 1:
                InfoModemFragment.dismissSuccessDialog(dialog);
                return;
            case 2:
                InfoWifiFragment_1.onChangePassDismiss(dialog);
                return;
            case 3:
                InfoWifiFragment_1.onTurnWifiDismiss(dialog);
                return;
            case 4:
                InfoWifiFragment_2.dismissSuccessDialog(dialog);
                return;
            case 5:
                InfoWifiFragment_2.dismissErrorDialog(dialog);
                return;
            case 6:
                DialogChangeWifi.dismissDialog(dialog);
                return;
            case 7:
                InfoModemFragment.trackBackAndDismiss(dialog);
                return;
            case 8:
                ModernFragment.dismissErrorDialog(dialog);
                return;
            case 9:
                ModernFragment.dismissDataDialog(dialog);
                return;
            default:
                ModernFragment.dismissWifiInfoDialog(dialog);
                return;
        }
    }
}
