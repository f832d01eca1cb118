package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICallBackConfirmAutopay;

/**
 * Types 0 to 4 require owner to be a TopupAutoPayFragment$5. Any other value requires an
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
                TopupAutoPayFragment$5.handleDialogPositiveClick((TopupAutoPayFragment$5) this.owner, dialog);
                return;
            case 1:
                TopupAutoPayFragment$5.handleDialogNegativeClick((TopupAutoPayFragment$5) this.owner, dialog);
                return;
            case 2:
                TopupAutoPayFragment$5.handleDialogCloseClick((TopupAutoPayFragment$5) this.owner, dialog);
                return;
            case 3:
                TopupAutoPayFragment$5.handleDialogRetryClick((TopupAutoPayFragment$5) this.owner, dialog);
                return;
            case 4:
                TopupAutoPayFragment$5.handleDialogCancelClick((TopupAutoPayFragment$5) this.owner, dialog);
                return;
            default:
                dialog.dismiss();
                ((ICallBackConfirmAutopay) this.owner).onConfirmAutopay();
                return;
        }
    }
}
