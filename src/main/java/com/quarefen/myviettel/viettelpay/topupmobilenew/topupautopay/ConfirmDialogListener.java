/*
 * Turns the confirm button of a custom image dialog into one action, picked by type. Types 0 to 3
 * call one of the fragment's four unlink...AndDismiss methods and type 4 calls
 * getLinkVtPayAndDismiss, each receiving the dialog so the fragment can close it.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICallBackConfirmAutopay;

/**
 * Types 0 to 4 require owner to be a TopupAutoPayFragment_5. Any other value requires an
 * ICallBackConfirmAutopay, because each branch casts owner accordingly.
 */
public final class ConfirmDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int type;
    public final Object owner;

    public ConfirmDialogListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.type) {
            case 0:
                ((TopupAutoPayFragment_5) this.owner).unlinkVNPayAndDismiss(dialog);
                return;
            case 1:
                ((TopupAutoPayFragment_5) this.owner).unlinkMomoAndDismiss(dialog);
                return;
            case 2:
                ((TopupAutoPayFragment_5) this.owner).unlinkFintwinAndDismiss(dialog);
                return;
            case 3:
                ((TopupAutoPayFragment_5) this.owner).unlinkZaloPayAndDismiss(dialog);
                return;
            case 4:
                ((TopupAutoPayFragment_5) this.owner).getLinkVtPayAndDismiss(dialog);
                return;
            // Here the listener dismisses the dialog itself before confirming, because
            // onConfirmAutopay takes no arguments and never receives the dialog.
            default:
                dialog.dismiss();
                ((ICallBackConfirmAutopay) this.owner).onConfirmAutopay();
                return;
        }
    }
}
