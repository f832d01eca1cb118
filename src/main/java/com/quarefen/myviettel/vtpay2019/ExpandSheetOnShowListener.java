/*
 * Once the dialog is shown, waits 250 ms on the showing thread's looper and then runs an
 * ExpandSheetRunnable that opens the bottom sheet fully.
 */
package com.quarefen.myviettel.vtpay2019;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;

class ExpandSheetOnShowListener implements DialogInterface.OnShowListener {
    /**
     * The dialog is kept so the runnable can later find the sheet view inside it.
     */
    final Dialog dialog;
    final RechargePhoneDialog owner;

    public ExpandSheetOnShowListener(RechargePhoneDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        final Handler h = new Handler();
        h.postDelayed(new ExpandSheetRunnable(this), 250L);
    }

}
