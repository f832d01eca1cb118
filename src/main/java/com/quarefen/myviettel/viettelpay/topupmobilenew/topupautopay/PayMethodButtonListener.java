package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

/**
 * What owner and argument must be depends on which callback fires. onClick needs a
 * TopupAutoPayFragment and a PayMethod, and onConfirmAutopay needs a TopupAutoPayFragment_13 and a
 * DataEntity. Use each instance only through the interface that matches its arguments.
 */
public final class PayMethodButtonListener implements InterfaceContract.Button {
    public final Object owner;
    public final Object argument;

    public PayMethodButtonListener(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void onClick(int position) {
        ((TopupAutoPayFragment) this.owner).onWarningLinkedConfirm((PayMethod) this.argument, position);
    }
}
