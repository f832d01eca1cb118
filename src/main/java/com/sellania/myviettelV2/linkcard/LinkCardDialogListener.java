/*
 * Dialog button listener that removes a linked wallet card through LinkCardAdapter. Mode 0 calls
 * removeZaloPayCard and any other mode calls removeMomoCard, passing the stored PayMethod and the
 * dialog that was clicked.
 */
package com.sellania.myviettelV2.linkcard;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

public final class LinkCardDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int mode;
    public final LinkCardAdapter adapter;
    public final PayMethod payMethod;

    public LinkCardDialogListener(LinkCardAdapter linkCardAdapter, PayMethod payMethod, int i) {
        this.mode = i;
        this.adapter = linkCardAdapter;
        this.payMethod = payMethod;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.mode) {
            case 0:
                adapter.removeZaloPayCard(payMethod, dialog);
                return;
            // Any nonzero mode ends here, so only 0 selects the ZaloPay removal.
            default:
                adapter.removeMomoCard(payMethod, dialog);
                return;
        }
    }
}
