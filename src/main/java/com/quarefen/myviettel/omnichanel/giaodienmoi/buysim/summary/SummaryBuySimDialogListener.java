/*
 * Routes two kinds of dialog click to static handlers on SummaryBuySimFragment. The int-argument
 * onClick ignores type and always calls onCheckBalanceStatus with the clicked index. The
 * Dialog-argument onClick sends type 0 to onOrderSuccessDismiss and every other type to
 * handleOrderSuccessDialog, passing the dialog along.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;

public final class SummaryBuySimDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, InterfaceContract.Button {

    // Selects which fragment handler receives dialog clicks
    public final int type;

    public final SummaryBuySimFragment fragment;

    public SummaryBuySimDialogListener(SummaryBuySimFragment summaryBuySimFragment, int type) {
        this.type = type;
        this.fragment = summaryBuySimFragment;
    }

    @Override
    public final void onClick(int i) {
        SummaryBuySimFragment.onCheckBalanceStatus(this.fragment, i);
    }

    @Override
    public final void onClick(Dialog dialog) {
        int dialogType = this.type;
        SummaryBuySimFragment summaryBuySimFragment = this.fragment;
        switch (dialogType) {
            case 0:
                SummaryBuySimFragment.onOrderSuccessDismiss(summaryBuySimFragment, dialog);
                return;
            default:
                SummaryBuySimFragment.handleOrderSuccessDialog(summaryBuySimFragment, dialog);
                return;
        }
    }
}
