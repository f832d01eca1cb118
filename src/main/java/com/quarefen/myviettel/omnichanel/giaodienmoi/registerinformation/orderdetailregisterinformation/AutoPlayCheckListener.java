/*
 * Routes a dialog click to one of two methods on the order-detail fragment and passes along the
 * order data and the clicked dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.orderdetailregisterinformation;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel;

public final class AutoPlayCheckListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    /**
     * Branch 0 calls notifyRegisterVideoCall; any other value, including negative ones, calls
     * startStandardizeVideoCall.
     */
    public final int branch;
    public final MVOrderDetailRegisterInformationFragment fragment;
    public final OrderDetailRegisterInfoModel data;

    public AutoPlayCheckListener(MVOrderDetailRegisterInformationFragment fragment, OrderDetailRegisterInfoModel data, int branch) {
        this.fragment = fragment;
        this.data = data;
        this.branch = branch;
    }

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        // The dialog is passed through without being dismissed here, so closing it is left to the
        // fragment method that is called.
        switch (this.branch) {
            case 0:
                this.fragment.notifyRegisterVideoCall(this.data, dialog);
                return;
            default:
                this.fragment.startStandardizeVideoCall(this.data, dialog);
                return;
        }
    }
}
